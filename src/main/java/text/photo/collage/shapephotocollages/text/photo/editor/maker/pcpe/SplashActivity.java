package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher: shows the splash while the start-up interstitial loads, then shows the ad if it is
 * ready or goes straight on to the home screen.
 */
public class SplashActivity extends Activity {
    static final long SPLASH_MILLIS = 2500;

    InterstitialAd interstitialAd;
    private final Handler handler = new Handler();
    private final Runnable showAdOrMain = new ShowAdOrMainRunnable(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_act_splash);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        handler.postDelayed(showAdOrMain, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early must not open home afterwards.
        handler.removeCallbacks(showAdOrMain);
        super.onDestroy();
    }
}
