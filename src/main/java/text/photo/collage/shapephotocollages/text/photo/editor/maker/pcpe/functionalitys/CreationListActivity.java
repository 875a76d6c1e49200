package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.io.File;
import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

/**
 * "My creations": the saved PNGs of the app's folder; a tap opens the preview.
 */
public class CreationListActivity extends Activity {
    // The adapter is built on this same list object, so a tap's position indexes what is shown.
    final ArrayList<FileItem> items = new ArrayList<FileItem>();
    private ImageListAdapter adapter;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_creations);
        adapter = new ImageListAdapter(this, R.layout.pcpe_act_file_29, items);
        GridView grid = findViewById(R.id.pcpe_grid_creations);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new ItemOpenListener(this));
        NativeAds.load(this, new ListAdLoadedListener(this), new ListAdFailedListener(this));
    }

    /**
     * Reads the folder again each time the list shows, so a creation deleted in the preview is
     * gone on return. A missing folder gives an empty list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        items.clear();
        File[] files = new File(Environment.getExternalStorageDirectory() + "/dcim/" + CollageApplication.appTitle).listFiles(new PngFilenameFilter(this));
        if (files != null) {
            for (File file : files) {
                items.add(new FileItem(file.getName(), file.getAbsolutePath()));
            }
        }
        adapter.notifyDataSetChanged();
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAds.populate(ad, adView, new ListVideoCallback(this));
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }
}
