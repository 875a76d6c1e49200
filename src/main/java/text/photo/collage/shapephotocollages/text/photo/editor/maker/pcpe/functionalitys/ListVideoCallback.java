/*
 * Video callback for the creation list that passes the end event to the base class and does
 * nothing else.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import com.google.android.gms.ads.VideoController;

class ListVideoCallback extends VideoController.VideoLifecycleCallbacks {
    final CreationListActivity owner;

    ListVideoCallback(CreationListActivity activity) {
        owner = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
