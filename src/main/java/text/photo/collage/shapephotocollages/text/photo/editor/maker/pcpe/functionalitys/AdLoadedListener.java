/*
 * Places each newly loaded native ad into a dialog's placeholder frame. The ad is stored on the
 * owning editor activity so the previous ad can be released, and the ad view is filled by the
 * activity's populateNativeAdView.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private final Dialog dialog;

    final CascadeEditorActivity owner;

    AdLoadedListener(CascadeEditorActivity editorActivity, Dialog destroyDialog) {
        this.owner = editorActivity;
        this.dialog = destroyDialog;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroys the ad shown before, so the activity's nativeAd field holds only the newest ad
        // and the replaced one is released.
        if (this.owner.nativeAd != null) {
            this.owner.nativeAd.destroy();
        }
        this.owner.nativeAd = unifiedNativeAd;
        FrameLayout fl_adplaceholder = this.dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.owner.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.owner.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing first leaves exactly one ad view in the placeholder when several ads load one
        // after another.
        fl_adplaceholder.removeAllViews();
        fl_adplaceholder.addView(adView);
    }


}
