/*
 * Runnable posted by TextFocusListener that asks the input method manager to show the soft
 * keyboard for the activity's edit text, reaching the activity through the listener's field.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class CollageShowKeyboardRunnable implements Runnable {
    CollageShowKeyboardRunnable(TextFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    final TextFocusListener focusListener;

    @Override
    public void run() {
        ((InputMethodManager) focusListener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focusListener.activity.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
