/*
 * Click handler that cancels the dialog it was built with; unlike dismiss, cancel also fires any
 * cancel listener set on that dialog.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
    final PreviewActivity owner;
    private final Dialog dialog;

    DialogCancelListener(PreviewActivity activity, Dialog dialog) {
        owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
