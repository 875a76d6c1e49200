/*
 * Ad listener tied to the photo editor activity; its load-failure callback is empty, so a failed
 * ad load is ignored.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {
    final PhotoEditorActivity owner;

    AdFailureListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
