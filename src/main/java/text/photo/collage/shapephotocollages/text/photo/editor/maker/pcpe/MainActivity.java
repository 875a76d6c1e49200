/*
 * Prepares the home screen. It stores the display size for other classes, gives each child of
 * home_entries a GalleryClickListener, starts loading an interstitial and a native ad, and starts
 * FetchAppsTask only when the network is up. onGallery shows the interstitial when one is loaded,
 * then starts the screen named in the view's tag. Back never leaves directly: it opens an exit
 * dialog, and only its yes button finishes the screen.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.velsavel.adsnetwork.AdsNetworkData;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.NativeAds;

/**
 * Home screen: a button for each screen the app offers, the "more apps" grid fetched from
 * developerUrl + "start.html", a native ad, and an exit dialog on Back.
 */
public class MainActivity extends Activity {
    /**
     * It is static so other classes can read it. It is set in onCreate, so it stays 0 until the
     * home screen has been created once.
     */
    public static int screenWidth;

    DisplayImageOptions displayOptions;
    InterstitialAd interstitialAd;
    UnifiedNativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_home);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        AppGlobals.screenHeight = metrics.heightPixels;
        // Icon loader options: one placeholder while loading, separate images for an empty URI and
        // for a failed load, caching in memory and on disc, and RGB_565, which uses two bytes per
        // pixel against four for ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_37).showImageForEmptyUri(R.drawable.pcpe_img_34).showImageOnFail(R.drawable.pcpe_img_35)
                .cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        // Each entry names the screen it opens in its tag.
        ViewGroup entries = findViewById(R.id.home_entries);
        // Only direct children of home_entries get the listener; views nested inside them do not.
        for (int i = 0; i < entries.getChildCount(); i++) {
            entries.getChildAt(i).setOnClickListener(new GalleryClickListener(this));
        }

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new MainAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        MobileAds.initialize(this, getString(R.string.Admob_AppID));
        NativeAds.load(this, new HomeNativeAdListener(this), new HomeAdListener(this));

        // Without a network no FetchAppsTask is created, so the list is not fetched from this
        // screen.
        if (CollageApplication.isNetworkAvailable(this)) {
            new FetchAppsTask(this).execute();
        }
    }

    /**
     * Opens the screen whose class name the tapped entry carries as its tag, after the
     * interstitial if one is ready.
     */
    public void onGallery(View v) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        // The screen starts straight after show(), whether or not an ad was ready. The tag must be
        // a String naming an activity class this app declares; anything else makes the cast or
        // startActivity throw.
        startActivity(new Intent().setClassName(this, (String) v.getTag()));
    }

    /**
     * Shows the fetched app icons in the home grid.
     */
    void setupGridAdapter() {
        ((GridView) findViewById(R.id.grid_home_apps)).setAdapter(new GalleryAdapter(this, AdsNetworkData.appIcons));
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAds.populate(ad, adView, new VideoEndCallback(this));
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every Back press.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pcpe_dialog_exit);
        dialog.findViewById(R.id.btn_exit_close).setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.findViewById(R.id.btn_exit_no).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.findViewById(R.id.btn_exit_yes).setOnClickListener(new FinishActivityListener(this));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // nativeAd is null unless an ad has been stored in it; a stored ad is destroyed before the
        // activity goes.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
