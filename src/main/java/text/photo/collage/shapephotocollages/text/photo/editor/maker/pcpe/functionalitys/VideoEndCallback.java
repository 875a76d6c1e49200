package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final Pcpe_Class_67 activity;

    VideoEndCallback(Pcpe_Class_67 activity) {
        this.activity = activity;
    }

    /**
     * Only calls the base callback; the activity takes no action when the video ends.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
