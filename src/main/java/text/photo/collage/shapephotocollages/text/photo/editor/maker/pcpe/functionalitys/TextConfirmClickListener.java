/*
 * Handles confirm in the text dialog: empty text only shows a prompt; otherwise the field is
 * locked, tool buttons reset, the keyboard hidden, the field captured as a bitmap and added as a
 * new DrawableSticker, and the dialog closed.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class TextConfirmClickListener implements View.OnClickListener {
    final TextEditorActivity activity;

    TextConfirmClickListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks length only, so text of just spaces is accepted.
        if (activity.editText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.editText.setFocusableInTouchMode(false);
            activity.editText.setFocusable(false);
            activity.editText.clearFocus();
            // Every tool button gets the same background, while done gets a colour resource
            // instead.
            activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.fontButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
            activity.doneButton.setBackgroundResource(R.color.pcpe_back_paint_color);
            CascadeEditorActivity.hideKeyboard(activity, activity.editText);
            // The sticker is built from the bitmap captureView returns, taken after focus is
            // cleared and the keyboard hidden, and wrapped as a drawable with the activity's
            // resources.
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), CascadeEditorActivity.captureView(activity.editText));
            activity.stickerView.addSticker(new DrawableSticker(drawable));
            activity.textDialog.dismiss();
        }
    }
}
