/*
 * Cycles the editor's text alignment on each click and highlights the align button as the active
 * tool. alignMode holds the state: 1 is centre, 2 is left and 3 is right. Each click moves to the
 * next state and updates both the EditText gravity and the button icon to match.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.Gravity;
import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class TextAlignListener implements View.OnClickListener {
    final TextEditorActivity activity;

    TextAlignListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.doneButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The cycle runs 1 -> 2 -> 3 -> 1. For example, mode 1 (centre) becomes 2, and the text is
        // set to Gravity.LEFT with the left icon. Any other alignMode value matches no branch, so
        // that click changes only the button highlights.
        if (this.activity.alignMode == 1) {
            this.activity.alignMode = 2;
            this.activity.editText.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.pcpe_txt_91);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.editText.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.pcpe_txt_92);
        } else if (this.activity.alignMode == 3) {
            this.activity.alignMode = 1;
            this.activity.editText.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
