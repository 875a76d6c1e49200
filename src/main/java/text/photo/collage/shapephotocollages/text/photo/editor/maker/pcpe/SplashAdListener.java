/*
 * When the splash interstitial closes, starts MainActivity with CLEAR_TASK and CLEAR_TOP and
 * finishes the splash so Back does not return to it, the same navigation as ShowAdOrMainRunnable's
 * no-ad path.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
