/*
 * Handles the confirm button of the text dialog. Empty input shows a toast and leaves the dialog
 * open. Otherwise it locks the text field, highlights confirm among the tab buttons, hides the
 * keyboard, snapshots the text field as a bitmap, adds that bitmap to the sticker view and
 * dismisses the dialog.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.DrawableSticker;

class ConfirmTextClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ConfirmTextClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Making the field unfocusable and clearing focus ends editing before the snapshot is
            // taken.
            this.activity.textInput.setFocusableInTouchMode(false);
            this.activity.textInput.setFocusable(false);
            this.activity.textInput.clearFocus();
            // Every tab button gets the shared unselected background and only confirm gets the
            // highlight colour, the same pattern the other tab handlers follow.
            this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            this.activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            this.activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            this.activity.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            this.activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            this.activity.confirmButton.setBackgroundResource(R.color.pcpe_back_paint_color);
            // The keyboard is hidden before the text is drawn.
            CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
            // The sticker holds a bitmap of the text field rather than the field itself, so later
            // edits to the field do not change it.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.activity.getResources(), CascadeEditorActivity.captureView(this.activity.textInput));
            // The rendered text is added to the sticker view as a DrawableSticker before the dialog
            // is dismissed.
            this.activity.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
            this.activity.dialog.dismiss();
        }
    }
}
