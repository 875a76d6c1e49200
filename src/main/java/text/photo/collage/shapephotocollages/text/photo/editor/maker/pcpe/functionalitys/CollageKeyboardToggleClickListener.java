/*
 * Click handler for the keyboard tab of the text dialog: it marks that tab as selected, resets the
 * other six tabs to the plain drawable and toggles the soft keyboard. Unlike the font tab handler,
 * it changes no panel visibility.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class CollageKeyboardToggleClickListener implements View.OnClickListener {
    CollageKeyboardToggleClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onClick(View v) {
        // The selected tab gets the paint color as its background, and every other tab gets
        // pcpe_file_asddd.
        activity.keyboardTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.alignTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.doneTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
