/*
 * Handles the editor's keyboard button. It marks this button as the active tool by giving it the
 * highlight colour and resets the other six tool buttons to the plain drawable. It then asks the
 * input method service to toggle the soft keyboard.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class ShowKeyboardListener implements View.OnClickListener {
    final TextEditorActivity activity;

    ShowKeyboardListener(TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    /**
     * This toggles rather than shows, so a click while the keyboard is open hides it.
     */
    @Override
    public void onClick(View view) {
        // The font and align listeners use the same pattern: one button gets the highlight colour
        // and every other button gets the plain drawable. Adding a tool button means updating each
        // of these listeners.
        this.activity.keyboardButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.fontButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.doneButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
