package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class AdFailureListener extends AdListener {
    final Pcpe_Class_59 activity;

    AdFailureListener(Pcpe_Class_59 activity) {
        this.activity = activity;
    }

    /**
     * Load failures are ignored and the placeholder keeps whatever it already shows.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
