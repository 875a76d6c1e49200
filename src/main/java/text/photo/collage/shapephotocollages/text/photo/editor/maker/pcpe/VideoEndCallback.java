/*
 * Ad video lifecycle callback whose only override, the video end event, passes straight to the
 * base implementation and does nothing more.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final MainActivity activity;

    VideoEndCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
