package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.inputmethod.InputMethodManager;

class TextShowKeyboardRunnable implements Runnable {
    final FocusKeyboardListener listener;

    TextShowKeyboardRunnable(FocusKeyboardListener focusListener) {
        this.listener = focusListener;
    }

    /**
     * Flag 1 is InputMethodManager.SHOW_IMPLICIT, and "input_method" is
     * Context.INPUT_METHOD_SERVICE.
     */
    @Override
    public void run() {
        ((InputMethodManager) listener.activity.getSystemService("input_method")).showSoftInput(listener.activity.editText, 1);
    }
}
