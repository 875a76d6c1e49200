package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class VideoEndCallback2 extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final TextEditorActivity activity;

    VideoEndCallback2(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    /**
     * Only runs the default handling, and the activity reference is not used.
     */
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
