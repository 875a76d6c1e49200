/*
 * Ad listener for the creation list that ignores load failures, leaving the ad placeholder
 * untouched.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.AdListener;

class ListAdFailedListener extends AdListener {
    final CreationListActivity owner;

    ListAdFailedListener(CreationListActivity activity) {
        owner = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
