/*
 * Video lifecycle callback for PhotoEditorActivity ads; its only override, onVideoEnd, just calls
 * the base method, so the end of a video triggers nothing here.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoPlaybackListener extends VideoController.VideoLifecycleCallbacks {
    final PhotoEditorActivity activity;

    VideoPlaybackListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
