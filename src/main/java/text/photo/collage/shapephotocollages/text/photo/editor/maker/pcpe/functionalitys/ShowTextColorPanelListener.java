package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches the editor to the text-colour panel. It highlights its button, shows the text-colour grid and
 * hides the font list and the two other grids with their alpha bars.
 */
class ShowTextColorPanelListener implements View.OnClickListener {
    final TextEditorActivity activity;

    ShowTextColorPanelListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.textColorButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.doneButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.editText);
        this.activity.fontListView.setVisibility(View.GONE);
        this.activity.textColorGrid.setVisibility(View.VISIBLE);
        this.activity.backgroundColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backgroundAlphaBar.setVisibility(View.GONE);
        this.activity.shadowAlphaBar.setVisibility(View.GONE);
        // A new adapter over AssetCatalog.items is built on every click and stored on the activity
        // before the grid receives it.
        this.activity.textColorAdapter = new FileGridAdapter(this.activity, R.layout.pcpe_act_file_31, AssetCatalog.items, this.activity);
        this.activity.textColorGrid.setAdapter(this.activity.textColorAdapter);
    }
}
