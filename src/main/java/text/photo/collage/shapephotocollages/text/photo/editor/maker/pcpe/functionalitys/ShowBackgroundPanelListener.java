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
        activity.fontListView.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backgroundAlphaBar.setVisibility(View.VISIBLE);
        activity.shadowAlphaBar.setVisibility(View.GONE);
        // A new adapter is built on every click, using the same row layout and AssetCatalog.items
        // as the shadow tab.
        activity.backgroundColorAdapter = new GridAdapter(activity, R.layout.pcpe_act_file_31, AssetCatalog.items, activity);
        activity.backgroundColorGrid.setAdapter(activity.backgroundColorAdapter);
    }
}
