/*
 * Ad listener for the main activity that ignores load failures, so a failed ad leaves the screen
 * unchanged.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {
    final MainActivity owner;

    HomeAdListener(MainActivity activity) {
        owner = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
