/*
 * Click handler that turns the typed text into a sticker. Empty text is refused with a toast.
 * Otherwise the text editor is frozen, the tab buttons are reset, the keyboard is hidden, the
 * editor is captured as a bitmap drawable sticker on the sticker view, and the text dialog is
 * closed.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class ApplyTextClickListener implements View.OnClickListener {

    final CascadeEditorActivity owner;

    ApplyTextClickListener(CascadeEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onClick(View v) {
        // Length zero after toString means nothing was typed; text made only of spaces still
        // passes.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Making the editor non-focusable and clearing its focus stops further typing into the
        // text being captured.
        owner.textEditor.setFocusableInTouchMode(false);
        owner.textEditor.setFocusable(false);
        owner.textEditor.clearFocus();
        // All tab buttons go back to their unselected background; done is highlighted.
        owner.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.textTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.gridTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.borderButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.fileTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.moreButton.setBackgroundResource(R.color.pcpe_back_paint_color);

        CascadeEditorActivity.hideKeyboard(owner, owner.textEditor);

        // The sticker wraps the bitmap that captureView returns for textEditor, so it is built
        // before the dialog holding the editor is dismissed.
        owner.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(owner.getResources(), CascadeEditorActivity.captureView(owner.textEditor))));
        owner.textDialog.dismiss();

    }
}
