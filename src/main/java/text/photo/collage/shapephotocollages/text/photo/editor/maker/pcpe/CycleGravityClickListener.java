/*
 * Cycles the text field's alignment on each click through center, left and right. The current step
 * is kept in the activity's alignState, and the align button shows an icon that matches the new
 * alignment.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.Gravity;
import android.view.View;

class CycleGravityClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    CycleGravityClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All tab buttons are reset and only the align button is highlighted.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // alignState 1 means centered, and each branch sets the next state: 1→2 (left), 2→3
        // (right), 3→1 (center). Any other value matches no branch, so only the highlight changes.
        if (this.activity.alignState == 1) {
            this.activity.alignState = 2;
            this.activity.textInput.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.pcpe_txt_91);
        } else if (this.activity.alignState == 2) {
            this.activity.alignState = 3;
            this.activity.textInput.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.pcpe_txt_92);
        } else if (this.activity.alignState == 3) {
            this.activity.alignState = 1;
            this.activity.textInput.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
