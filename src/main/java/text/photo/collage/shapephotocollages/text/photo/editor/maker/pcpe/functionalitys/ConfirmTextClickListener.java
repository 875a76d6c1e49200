/*
 * Done-button handler for the text dialog. With empty text it only shows a toast. Otherwise it
 * locks the edit field, marks the done tab, hides the keyboard, captures the field as a bitmap,
 * adds that bitmap to the sticker view as a drawable sticker and dismisses the dialog.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class ConfirmTextClickListener implements View.OnClickListener {
    ConfirmTextClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onClick(View v) {
        // Only length zero is rejected, so text made only of spaces passes this check.
        if (activity.editText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Turning off focusability and clearing focus stops the field from taking input until
            // something re-enables it.
            activity.editText.setFocusableInTouchMode(false);
            activity.editText.setFocusable(false);
            activity.editText.clearFocus();
            activity.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.alignTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.doneTab.setBackgroundResource(R.color.pcpe_back_paint_color);
            CascadeEditorActivity.hideKeyboard(activity, activity.editText);
            Resources resources = activity.getResources();
            // The sticker holds a bitmap of the field as it is now, so later edits to the field do
            // not change the sticker.
            BitmapDrawable bd = new BitmapDrawable(resources, CascadeEditorActivity.captureView(activity.editText));
            activity.stickerView.addSticker(new DrawableSticker(bd));
            // The dialog closes only on this non-empty path, so an empty submit leaves it open for
            // input.
            activity.textDialog.dismiss();
        }
    }
}
