/*
 * Shared native-ad helpers used by the list and preview screens. load builds an AdLoader with
 * muted video and sends a request, handing the loaded ad and failures to the screen's listeners.
 * populate registers the inflated layout's asset views, fills them from the ad and then attaches
 * the ad.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * The screens' native ad: loading it with the screen's own
 * listeners, and filling the inflated ad view. A missing asset is hidden.
 */
public final class NativeAds {

    public static void load(Context context, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loaded, AdListener failed) {
        // Video starts muted; the setting reaches the loader through NativeAdOptions.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // The ad unit id comes from a string resource. The AdListener passed in as failed receives
        // load failures as well as the ad's other events.
        new AdLoader.Builder(context, context.getString(R.string.NativeAdvance_Video))
                .forUnifiedNativeAd(loaded)
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .withAdListener(failed)
                .build().loadAd(new AdRequest.Builder().build());
    }

    public static void populate(UnifiedNativeAd ad, UnifiedNativeAdView adView, VideoController.VideoLifecycleCallbacks videoCallbacks) {
        // Each asset view is registered by its layout id before setNativeAd below, so the ad knows
        // which view shows which asset.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        showText(adView.getBodyView(), ad.getBody());
        showText(adView.getCallToActionView(), ad.getCallToAction());
        showText(adView.getAdvertiserView(), ad.getAdvertiser());
        // A missing icon is GONE and gives up its space. Missing text and a missing rating are
        // only INVISIBLE and keep theirs.
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The ad is attached only after every view has been registered and filled.
        adView.setNativeAd(ad);
        VideoController videoController = ad.getVideoController();
        // An ad with only an image gets no video callbacks.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(videoCallbacks);
        }
    }

    private static void showText(View view, String text) {
        // A null text hides the view but keeps its space. setText still runs and clears any old
        // value.
        view.setVisibility(text == null ? View.INVISIBLE : View.VISIBLE);
        ((TextView) view).setText(text);
    }
}
