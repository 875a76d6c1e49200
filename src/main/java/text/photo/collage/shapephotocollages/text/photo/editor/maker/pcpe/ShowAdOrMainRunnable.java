/*
 * Runs when the splash ends. If an interstitial is loaded it is shown, and navigation then depends
 * on the ad's listener; otherwise the app goes straight to MainActivity.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.Intent;

class ShowAdOrMainRunnable implements Runnable {
    final SplashActivity activity;

    ShowAdOrMainRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (this.activity.interstitialAd != null && this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
        } else {
            Intent intent = new Intent(this.activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            // The splash finishes itself so that Back does not return to it.
            this.activity.finish();
        }
    }
}
