package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.velsavel.adsnetwork.AdsNetworkData;

import java.io.File;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

/**
 * The screen after a save: the saved picture (the "path" a save task keeps in the "myshare"
 * preferences), its share button, and the "more apps" grid.
 */
public class ShareActivity extends Activity implements AppsLoader {
    String savedFilePath;
    String shareAppUrl;
    DisplayImageOptions displayOptions;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_share);
        // The screen needs a stored path. With none, savedFilePath is null, and new File(null) in
        // the scan step throws NullPointerException.
        savedFilePath = getSharedPreferences("myshare", MODE_PRIVATE).getString("path", null);
        // CollageApplication.shareAppUrl with this app's package name appended.
        shareAppUrl = CollageApplication.shareAppUrl + getPackageName();
        ImageLoader.getInstance().displayImage("file://" + savedFilePath, (ImageView) findViewById(R.id.pcpe_img_saved));
        new MediaScanClient(this, this, new File(savedFilePath), "image/png");
        findViewById(R.id.pcpe_btn_share).setOnClickListener(new ShareClickListener(this));
        // These options set placeholder drawables for loading, an empty Uri and a failure, and
        // turn on memory and disk caching and EXIF rotation. RGB_565 stores two bytes per pixel
        // instead of four and drops alpha.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_37).showImageForEmptyUri(R.drawable.pcpe_img_34).showImageOnFail(R.drawable.pcpe_img_35)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // When offline, the apps task is never started, so the grid keeps no adapter.
        if (CollageApplication.isNetworkAvailable(this)) {
            new ParseApplicationsTask(this).execute(new String[0]);
        }
        NativeAds.load(this, new ShareAdLoadedListener(this), new ShareAdFailedListener(this));
    }

    @Override
    public void onApplicationsParsed() {
        ((GridView) findViewById(R.id.pcpe_grid_ads)).setAdapter(new AdGridAdapter(this, AdsNetworkData.adImages));
    }

    /**
     * The media store's content Uri of the scanned file, since a file Uri may not leave the app
     * from Android 7 on; the file Uri while the file is not scanned yet.
     */
    public static Uri getFileUri(Context context, String path) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The path is passed as a selection argument, not concatenated into the query, and must
        // equal the DATA column exactly.
        Cursor cursor = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            try {
                // Only the first matching row is used. Its id is appended to the images
                // collection; for example, id 42 gives the collection Uri ending in /42.
                if (cursor.moveToFirst()) return ContentUris.withAppendedId(images, cursor.getLong(0));
            } finally {
                // The finally block closes the cursor on both the early return and the
                // fall-through.
                cursor.close();
            }
        }
        // Also reached when the query returns a null cursor.
        return Uri.fromFile(new File(path));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // Fills the ad view; ShareVideoCallback receives the ad's video events.
        NativeAds.populate(ad, adView, new ShareVideoCallback(this));
    }

    @Override
    protected void onDestroy() {
        // The ad exists only if a load listener stored it; destroying it frees its resources
        // before the activity goes.
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }
}
