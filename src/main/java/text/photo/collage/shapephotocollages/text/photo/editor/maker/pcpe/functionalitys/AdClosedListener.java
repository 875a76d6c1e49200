/*
 * Ad listener bound to a collage editor activity; its close callback takes no action, so closing
 * an ad changes no editor state.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    AdClosedListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onAdClosed() {

    }
}
