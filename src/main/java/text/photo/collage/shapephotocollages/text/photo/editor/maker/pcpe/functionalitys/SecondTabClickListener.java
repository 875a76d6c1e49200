package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * The border-style counterpart of the grid tab. It highlights the border tab and swaps which grid
 * view and indicator are visible.
 */
class SecondTabClickListener implements View.OnClickListener {
    final TextEditorActivity activity;

    SecondTabClickListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.listButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.albumButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.textColorButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(activity, activity.editText);
        // Visibility values are View constants: 8 is GONE and 0 is VISIBLE.
        activity.fontListView.setVisibility(8);
        activity.fileGridView.setVisibility(8);
        activity.gridView.setVisibility(8);
        activity.borderGridView.setVisibility(0);
        activity.gridIndicator.setVisibility(8);
        activity.borderIndicator.setVisibility(0);
        // Rebuilt on every click from the same item list the grid tab uses.
        activity.borderStyleAdapter = new BorderStyleAdapter(activity, R.layout.pcpe_act_file_31, AssetCatalog.items, activity);
        activity.borderGridView.setAdapter(activity.borderStyleAdapter);
    }
}
