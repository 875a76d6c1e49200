/*
 * Video callback for the preview screen that hands the end event to the base class and takes no
 * action of its own.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.VideoController;

class ImageVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final PreviewActivity owner;

    ImageVideoCallback(PreviewActivity activity) {
        owner = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
