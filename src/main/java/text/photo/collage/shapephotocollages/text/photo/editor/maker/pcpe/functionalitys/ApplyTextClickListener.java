package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class ApplyTextClickListener implements View.OnClickListener {

    final EditorActivity owner;

    ApplyTextClickListener(EditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onClick(View v) {
        // Empty text is rejected with a toast and no sticker is added.
        if (owner.editText.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing is switched off and focus dropped before the text is captured into a bitmap.
        owner.editText.setFocusableInTouchMode(false);
        owner.editText.setFocusable(false);
        owner.editText.clearFocus();
        // All colour swatches go back to their unselected background.
        owner.colorView1.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.colorView2.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.colorView3.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.colorView4.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.colorView5.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.colorView6.setBackgroundResource(R.drawable.pcpe_file_asddd);
        owner.colorView7.setBackgroundResource(R.color.pcpe_back_paint_color);

        EditorActivity.addTextLayer(owner, owner.editText);

        // The captured text becomes a bitmap sticker; the dialog is dismissed only after that.
        owner.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(owner.getResources(), EditorActivity.captureTextBitmap(owner.editText))));
        owner.textDialog.dismiss();

    }
}
