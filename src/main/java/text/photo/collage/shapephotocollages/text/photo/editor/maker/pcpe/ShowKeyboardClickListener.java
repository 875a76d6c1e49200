/*
 * Highlights the keyboard tab, resets the other tab buttons and toggles the soft keyboard.
 * toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown, so tapping
 * the tab again closes it. SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowKeyboardClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Unlike the other tabs, this one does not hide the keyboard before acting.
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
