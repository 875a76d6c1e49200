/*
 * Full-screen activity that lets the user pick one image and returns its path to the caller. It
 * hosts an AlbumBrowser in pcpe_lin_album and acts as its PathSelectionCallback, so a grid tap
 * sets RESULT_OK with a "path" extra and finishes. A banner ad loads only when the network is
 * available; otherwise the ad view's height is set to zero. Setting the static exitFlag to -1
 * makes the activity finish the next time it resumes.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

public class AlbumPickerActivity extends Activity implements PathSelectionCallback {

    private AdView adView;
    private LinearLayout albumContainer;
    private AlbumBrowser albumBrowser;
    public static int exitFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pcpe_act_file_10);
        // Any exception during ad setup is caught and ignored, so the album browser below is still
        // created.
        try {
            if (CollageApplication.isNetworkAvailable(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                // Child-directed treatment is requested on every ad request this activity makes.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);
                android.view.ViewGroup.LayoutParams params = (android.view.ViewGroup.LayoutParams) adView
                        .getLayoutParams();
                // Setting the height to 0 collapses the unused ad slot when there is no network.
                params.height = 0;
            }
        } catch (Exception e) {
        }
        albumContainer = (LinearLayout) findViewById(R.id.pcpe_lin_album);
        // Must come after setContentView, because AlbumBrowser looks up its list, grid and text
        // views inside this container.
        albumBrowser = new AlbumBrowser(this, albumContainer, this);
        // Resets the flag on every creation, so a -1 left over from an earlier instance does not
        // finish this one when it resumes.
        exitFlag = 0;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bool1;
        // Key code 4 is KEYCODE_BACK. Back finishes without setting a result, so the caller
        // receives RESULT_CANCELED.
        if (keyCode == 4) {
            finish();
            bool1 = true;
        } else {
            bool1 = super.onKeyDown(keyCode, event);
        }
        return bool1;
    }

    @Override
    protected void onResume() {
        // Runs before the exitFlag check, so the browser is reset even when the activity is about
        // to finish.
        albumBrowser.reset();
        if (exitFlag == -1) {
            finish();
        }
        super.onResume();
        if (adView != null) adView.resume();
    }

    /**
     * Called from AlbumBrowser's grid taps; the caller reads the chosen path from the "path"
     * extra.
     */
    @Override
    public void onPathSelected(String path) {
        Intent data = new Intent();
        data.putExtra("path", path);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPause() {
        // adView stays null if ad setup threw before findViewById assigned it, hence this check
        // here and in onResume and onDestroy.
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
