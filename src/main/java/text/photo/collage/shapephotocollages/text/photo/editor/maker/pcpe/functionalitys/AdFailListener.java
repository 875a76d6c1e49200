/*
 * Native ad listener that keeps a reference to the editor activity; a failed ad load is ignored
 * and leaves the dialog as it was.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class AdFailListener extends AdListener {

    final CascadeEditorActivity owner;

    AdFailListener(CascadeEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
