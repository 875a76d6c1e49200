/*
 * Video callback for the share screen that passes the end event to the base class and takes no
 * other action.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.VideoController;

class ShareVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final ShareActivity owner;

    ShareVideoCallback(ShareActivity activity) {
        owner = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
