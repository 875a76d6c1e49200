package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.VideoController;

/**
 * Ad video callbacks for the editor. Video end only runs the default handler.
 */
class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    final EditorActivity host;

    VideoEndListener(EditorActivity host) {
        this.host = host;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
