package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowKeyboardClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.tabFour.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabThree.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabOne.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabTwo.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Unlike the other tabs, this one does not commit the text before acting.
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
