/*
 * Video callback holding the editor; its end handler only calls the library's base method and
 * reads no editor state.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.VideoController;

class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    final CascadeEditorActivity host;

    VideoEndListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
