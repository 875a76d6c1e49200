/*
 * Shows a native ad on the main activity once it loads: it inflates an ad view, has the activity
 * fill it from the ad, and swaps it into the placeholder frame.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class HomeNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MainActivity owner;

    HomeNativeAdListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The old ad is destroyed before its field is overwritten, because afterwards nothing
        // would still hold it.
        if (owner.nativeAd != null) owner.nativeAd.destroy();
        owner.nativeAd = ad;
        FrameLayout adHolderLayout = owner.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) owner.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        owner.populateAdView(ad, adView);
        // Clearing the frame first keeps only the newest ad in it.
        adHolderLayout.removeAllViews();
        adHolderLayout.addView(adView);
    }
}
