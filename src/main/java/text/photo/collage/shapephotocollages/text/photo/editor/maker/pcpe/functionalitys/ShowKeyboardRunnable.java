/*
 * Runnable posted by FocusListener that asks the input method service for the soft keyboard,
 * reaching the activity and its textEditor through the listener's owner field.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {

    final FocusListener focusListener;

    ShowKeyboardRunnable(FocusListener mFocusListener) {
        this.focusListener = mFocusListener;
    }

    /**
     * Shows the soft keyboard for the owner's textEditor.
     */
    @Override
    public void run() {
        ((InputMethodManager) this.focusListener.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.focusListener.owner.textEditor, InputMethodManager.SHOW_IMPLICIT);
    }
}
