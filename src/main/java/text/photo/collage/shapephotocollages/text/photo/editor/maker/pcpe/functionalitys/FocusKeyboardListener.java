/*
 * On every focus change of the text field, whether focus is gained or lost, posts a
 * TextShowKeyboardRunnable to that field so it runs later on the UI thread.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

class FocusKeyboardListener implements View.OnFocusChangeListener {
    final TextEditorActivity activity;

    FocusKeyboardListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.editText.post(new TextShowKeyboardRunnable(this));
    }
}
