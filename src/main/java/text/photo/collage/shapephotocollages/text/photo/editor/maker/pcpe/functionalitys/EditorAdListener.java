/*
 * Ad callback holding the editor; its close handler is empty, so closing an ad changes nothing in
 * the editor.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class EditorAdListener extends AdListener {
    final CascadeEditorActivity host;

    EditorAdListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onAdClosed() {

    }
}
