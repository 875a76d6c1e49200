package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches to the background-colour tab. It highlights that tab, hides the font list and the
 * text-colour grid, and shows the background-colour grid with its alpha bar.
 */
class ShowBackgroundPanelListener implements View.OnClickListener {
    final TextEditorActivity activity;

    ShowBackgroundPanelListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.fontButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.backgroundColorButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.doneButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(activity, activity.editText);
        // Here 8 is View.GONE and 0 is View.VISIBLE.
        activity.fontListView.setVisibility(8);
        activity.textColorGrid.setVisibility(8);
        activity.backgroundColorGrid.setVisibility(0);
        activity.shadowColorGrid.setVisibility(8);
        activity.backgroundAlphaBar.setVisibility(0);
        activity.shadowAlphaBar.setVisibility(8);
        // A new adapter is built on every click, using the same row layout and AssetCatalog.items
        // as the shadow tab.
        activity.backgroundColorAdapter = new GridAdapter(activity, R.layout.pcpe_act_file_31, AssetCatalog.items, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
