package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches the editor to the album panel. It highlights the album button, shows the file grid and
 * hides the font list and the two other grids with their indicators.
 */
class ShowAlbumPanelListener implements View.OnClickListener {
    final TextEditorActivity activity;

    ShowAlbumPanelListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.listButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.albumButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.editText);
        this.activity.fontListView.setVisibility(View.GONE);
        this.activity.fileGridView.setVisibility(View.VISIBLE);
        this.activity.gridView.setVisibility(View.GONE);
        this.activity.borderGridView.setVisibility(View.GONE);
        this.activity.gridIndicator.setVisibility(View.GONE);
        this.activity.borderIndicator.setVisibility(View.GONE);
        // A new adapter over AssetCatalog.items is built on every click and stored on the activity
        // before the grid receives it.
        this.activity.fileGridAdapter = new FileGridAdapter(this.activity, R.layout.pcpe_act_file_31, AssetCatalog.items, this.activity);
        this.activity.fileGridView.setAdapter(this.activity.fileGridAdapter);
    }
}
