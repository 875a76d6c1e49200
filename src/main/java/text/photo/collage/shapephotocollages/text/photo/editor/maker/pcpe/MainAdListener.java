/*
 * Ad listener for MainActivity whose onAdClosed does nothing, so closing the ad leaves the current
 * screen as it is.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {

    }
}
