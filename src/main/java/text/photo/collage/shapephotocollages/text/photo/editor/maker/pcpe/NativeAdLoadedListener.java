/*
 * When a native ad loads, it destroys the ad the activity held before and stores the new one in
 * PhotoEditorActivity.nativeAd. It then inflates an ad view, fills it through populateNativeAd and
 * shows it as the only child of the dialog's placeholder frame.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final PhotoEditorActivity activity;

    private final Dialog dialog;

    NativeAdLoadedListener(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before the field is overwritten, because afterwards this code
        // keeps no reference to it.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        PhotoEditorActivity.populateNativeAd(this.activity, unifiedNativeAd, unifiedNativeAdView);
        // Clearing the placeholder first keeps a single ad view in it when ads load more than
        // once.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
