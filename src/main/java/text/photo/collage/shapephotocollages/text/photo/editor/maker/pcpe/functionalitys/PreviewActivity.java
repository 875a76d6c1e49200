/*
 * Shows one saved creation from its file path. The user can share it through the system chooser or
 * delete it after confirming in a dialog. The screen also runs two ads: an interstitial that
 * catches Back, and a native ad that is destroyed with the screen.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.nostra13.universalimageloader.core.ImageLoader;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * One saved creation (extra "imgPath"): share it, or delete it after a confirm.
 */
public class PreviewActivity extends Activity {
    UnifiedNativeAd nativeAd;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_preview);
        final String path = getIntent().getStringExtra("imgPath");
        ImageLoader.getInstance().displayImage("file://" + path, (ImageView) findViewById(R.id.pcpe_img_preview));
        findViewById(R.id.pcpe_btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                // The file goes out through the Uri built by ShareActivity.getFileUri, typed
                // image/png to match the saved PNG creations.
                intent.putExtra(Intent.EXTRA_STREAM, ShareActivity.getFileUri(PreviewActivity.this, path));
                startActivity(Intent.createChooser(intent, getString(R.string.share_picture)));
            }
        });
        findViewById(R.id.pcpe_btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. The No listener receives the dialog, while
                // the Yes listener receives only this activity.
                Dialog dialog = new Dialog(PreviewActivity.this);
                dialog.setContentView(R.layout.pcpe_dialog_delete);
                dialog.findViewById(R.id.pcpe_btn_yes).setOnClickListener(new DeleteClickListener(PreviewActivity.this));
                dialog.findViewById(R.id.pcpe_btn_no).setOnClickListener(new DialogCancelListener(PreviewActivity.this, dialog));
                dialog.show();
            }
        });
        // The interstitial starts loading when the screen opens, so it can be ready by the time
        // Back is pressed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialCloseListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        NativeAds.load(this, new ImageAdLoadedListener(this), new ImageAdFailedListener(this));
    }

    /**
     * A loaded interstitial shows on the first Back; the screen stays until the next one.
     */
    @Override
    public void onBackPressed() {
        // isLoaded is false while the request is pending or after it failed, and in that case Back
        // behaves normally.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            super.onBackPressed();
        }
    }

    void populateAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        NativeAds.populate(ad, adView, new ImageVideoCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Releases the loaded native ad, if one was set, before the activity is torn down.
        if (nativeAd != null) nativeAd.destroy();
        super.onDestroy();
    }
}
