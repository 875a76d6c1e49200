/*
 * Click handler that dismisses the given dialog; dismiss closes it without running the dialog's
 * cancel listener, which the cancel variant would run.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final MainActivity activity;

    private final Dialog dialog;

    DismissDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
