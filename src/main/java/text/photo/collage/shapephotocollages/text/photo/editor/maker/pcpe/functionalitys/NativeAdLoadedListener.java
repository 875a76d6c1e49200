/*
 * When a native ad loads, it replaces the activity's previous ad, inflates an ad view, lets the
 * activity fill it, and shows it in the dialog's placeholder frame.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    private final Dialog dialog;
    final TextEditorActivity activity;

    NativeAdLoadedListener(TextEditorActivity activity,Dialog dialog)
    {
        this.activity = activity;
        this.dialog=dialog;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad)
    {
        // The old ad is destroyed before the field is overwritten, so the activity holds one
        // loaded ad at a time.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = ad;
        FrameLayout frameLayout = (FrameLayout) this.dialog.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent; the frame supplies layout params when addView runs.
        UnifiedNativeAdView adview = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateUnifiedNativeAdView(ad, adview);
        // Clearing first keeps repeated loads from stacking ad views in the placeholder.
        frameLayout.removeAllViews();
        frameLayout.addView(adview);
    }
}
