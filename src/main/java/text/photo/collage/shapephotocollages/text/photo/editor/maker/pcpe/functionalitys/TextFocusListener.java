/*
 * Focus listener on the edit field that posts a CollageShowKeyboardRunnable on every focus change,
 * gained or lost, so the show request runs later on the UI thread.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    TextFocusListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.editText.post(new CollageShowKeyboardRunnable(this));
    }
}
