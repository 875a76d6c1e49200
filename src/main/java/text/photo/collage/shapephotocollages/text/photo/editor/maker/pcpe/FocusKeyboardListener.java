/*
 * Focus listener that, on every focus change (hasFocus is not checked), posts a task to the text
 * input that shows the soft keyboard.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

class FocusKeyboardListener implements View.OnFocusChangeListener {
    final PhotoEditorActivity owner;

    FocusKeyboardListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Posting runs the keyboard request later on the UI thread, not inside the focus callback.
        owner.textInput.post(new ShowKeyboardTask(this));
    }
}
