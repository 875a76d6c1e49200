/*
 * Video callback for native ads bound to the collage editor; when an ad's video ends it only calls
 * the base callback.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    VideoLifecycleListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
