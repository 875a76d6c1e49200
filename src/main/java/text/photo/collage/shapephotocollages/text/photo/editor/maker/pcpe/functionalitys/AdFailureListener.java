/*
 * Ad listener bound to the text editor activity; its load-failure override is empty, so a failed
 * ad load has no visible effect.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {
    final TextEditorActivity activity;

    AdFailureListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
