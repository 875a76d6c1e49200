/*
 * Click handler that cancels the dialog given at construction; cancel also runs any cancel
 * listener set on that dialog, which dismiss would not.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final MainActivity activity;

    private final Dialog dialog;

    CancelDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
