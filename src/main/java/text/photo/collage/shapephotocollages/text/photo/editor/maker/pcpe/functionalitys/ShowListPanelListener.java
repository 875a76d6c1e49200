/*
 * Handles the font tool button. It highlights that button, hides the soft keyboard, and leaves the
 * font list as the only panel shown. On every click it builds a fresh FontAdapter from the
 * activity's fontNames and attaches it to fontListView, replacing any earlier adapter.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches the editor to the font list. It highlights the font button, shows fontListView and
 * hides the text-colour grid and the two other grids with their alpha bars.
 */
class ShowListPanelListener implements View.OnClickListener {
    final TextEditorActivity activity;

    ShowListPanelListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.doneButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Hides the soft keyboard through a static helper on CascadeEditorActivity, passing this
        // activity and its editText.
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.editText);
        // Of the six panels touched here, only the font list stays visible. The three colour grids
        // and both alpha bars are set to GONE, so they also take no layout space.
        this.activity.fontListView.setVisibility(View.VISIBLE);
        this.activity.textColorGrid.setVisibility(View.GONE);
        this.activity.backgroundColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backgroundAlphaBar.setVisibility(View.GONE);
        this.activity.shadowAlphaBar.setVisibility(View.GONE);
        // The activity is passed twice: once as the Context and once as the last constructor
        // argument. The new adapter overwrites fontListAdapter before it is set on the list.
        this.activity.fontListAdapter = new FontAdapter(this.activity, R.layout.pcpe_act_file_28, this.activity.fontNames, this.activity);
        this.activity.fontListView.setAdapter(this.activity.fontListAdapter);
    }
}
