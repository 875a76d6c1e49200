/*
 * Runnable that asks the input method service to show the soft keyboard for the activity's text
 * field; it reaches the activity through the focus listener it holds.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class TextShowKeyboardRunnable implements Runnable {
    final FocusKeyboardListener listener;

    TextShowKeyboardRunnable(FocusKeyboardListener focusListener) {
        this.listener = focusListener;
    }

    @Override
    public void run() {
        ((InputMethodManager) listener.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(listener.activity.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
