/*
 * Focus listener that, on any focus change of the view it watches, posts a task to show the soft
 * keyboard for textEditor, so the keyboard request runs after the current event.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

class FocusListener implements View.OnFocusChangeListener {

    final CascadeEditorActivity owner;

    FocusListener(CascadeEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        owner.textEditor.post(new ShowKeyboardRunnable(this));
    }
}
