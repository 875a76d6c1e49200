/*
 * Ad listener for the preview screen that takes no action when an ad closes.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final PreviewActivity owner;

    InterstitialCloseListener(PreviewActivity activity) {
        owner = activity;
    }

    @Override
    public void onAdClosed() {
    }
}
