/*
 * Ad listener bound to the collage editor; a failed ad load arrives with its error code and
 * changes nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    AdFailedListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
