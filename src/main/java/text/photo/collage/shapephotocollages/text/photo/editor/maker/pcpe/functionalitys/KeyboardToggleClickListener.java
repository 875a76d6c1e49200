/*
 * Click handler for the keyboard button. It highlights that button and flips the soft keyboard's
 * visibility through the input method service. Unlike the file, grid and text tabs, it leaves
 * every panel's visibility and adapter alone, so the last opened panel stays as it was.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final CascadeEditorActivity host;

    KeyboardToggleClickListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View itemClicked) {

        // Only this button gets the paint color; the other six are reset to the plain drawable.
        this.host.keyboardButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.host.textTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.gridTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.borderButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.fileTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.moreButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) this.host.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
