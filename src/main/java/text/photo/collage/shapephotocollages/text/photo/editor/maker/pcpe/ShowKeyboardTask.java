/*
 * Runnable posted by FocusKeyboardListener that asks the input method manager to show the soft
 * keyboard for the editor's text input.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {
    final FocusKeyboardListener owner;

    ShowKeyboardTask(FocusKeyboardListener owner) {
        this.owner = owner;
    }

    /**
     * SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system may
     * decline to show the keyboard.
     */
    @Override
    public void run() {
        ((InputMethodManager) this.owner.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.owner.owner.textInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
