/*
 * Alignment-tab handler for the text dialog: it marks the align tab as selected and moves
 * activity.alignState one step through a three-state cycle, setting the edit field's gravity and
 * the tab's icon to match.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.Gravity;
import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class TextAlignClickListener implements View.OnClickListener {
    TextAlignClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The align tab gets the paint color, and the other six tabs get the plain drawable.
        activity.alignTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.doneTab.setBackgroundResource(R.drawable.pcpe_file_asddd);

        // Cycles the text alignment: center -> left -> right -> center
        if (activity.alignState == 1) {
            // Starting from state 1, three taps give left, then right, then center again, with the
            // icons txt_91, txt_92 and txt_88 in that order.
            activity.alignState = 2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.alignTab.setImageResource(R.drawable.pcpe_txt_91);
        } else if (activity.alignState == 2) {
            activity.alignState = 3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.alignTab.setImageResource(R.drawable.pcpe_txt_92);
        } else if (activity.alignState == 3) {
            // Only states 1, 2 and 3 are handled; any other alignState leaves gravity and icon
            // untouched, though the tab is still highlighted.
            activity.alignState = 1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.alignTab.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
