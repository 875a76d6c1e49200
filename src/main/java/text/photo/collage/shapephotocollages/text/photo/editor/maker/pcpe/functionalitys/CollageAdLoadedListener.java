/*
 * Native-ad load callback that shows each newly loaded ad inside a dialog's placeholder frame. It
 * destroys the activity's previous ad, stores the new one on the activity, inflates an ad view,
 * fills it through the activity's populate method and swaps it into the frame.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class CollageAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final Dialog dialog;

    CollageAdLoadedListener(CollageEditActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    final CollageEditActivity activity;

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Destroying the old ad before its only reference is overwritten keeps one live ad per
        // activity.
        if (activity.nativeAd != null) activity.nativeAd.destroy();
        activity.nativeAd = ad;
        final FrameLayout frameLayout = dialog.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateUnifiedNativeAdView(ad, adView);
        // Clearing the frame first means a repeated load replaces the ad view instead of stacking
        // a second one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
