package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches to the grid tab. It highlights that tab, hides the font list and the file grid, and
 * shows the grid view with its indicator.
 */
class FirstTabClickListener implements View.OnClickListener {
    final TextEditorActivity activity;

    FirstTabClickListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.listButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.albumButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.backgroundColorButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(activity, activity.editText);
        // Here 8 is View.GONE and 0 is View.VISIBLE.
        activity.fontListView.setVisibility(8);
        activity.fileGridView.setVisibility(8);
        activity.gridView.setVisibility(0);
        activity.borderGridView.setVisibility(8);
        activity.gridIndicator.setVisibility(0);
        activity.borderIndicator.setVisibility(8);
        // A new adapter is built on every click, using the same row layout and AssetCatalog.items
        // as the border tab.
        activity.gridAdapter = new GridAdapter(activity, R.layout.pcpe_act_file_31, AssetCatalog.items, activity);
        activity.gridView.setAdapter(activity.gridAdapter);
    }
}
