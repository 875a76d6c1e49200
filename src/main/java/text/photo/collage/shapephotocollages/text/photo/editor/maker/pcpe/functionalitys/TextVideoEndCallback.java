/*
 * Video lifecycle callback for an ad in the text editor. Its only override, the end-of-video
 * handler, calls straight through to the base class.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class TextVideoEndCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    final TextEditorActivity activity;

    TextVideoEndCallback(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
