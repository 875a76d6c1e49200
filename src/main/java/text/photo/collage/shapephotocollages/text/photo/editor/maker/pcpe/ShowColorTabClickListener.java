/*
 * Switches the text dialog to its colour panel. It highlights this tab, closes the keyboard, shows
 * the colour grid and hides the other lists and both extra panels, then fills the grid with a new
 * FileGridAdapter over AssetCatalog.items. It relies on the dialog fields that showTextDialog
 * sets.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.AssetCatalog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.FileGridAdapter;

class ShowColorTabClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowColorTabClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.colorTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontListView.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.backgroundGrid.setVisibility(View.GONE);
        this.activity.shadowGrid.setVisibility(View.GONE);
        // The colour tab has no extra panel: both backgroundPanel and shadowAlphaBar are hidden
        // here.
        this.activity.backgroundPanel.setVisibility(View.GONE);
        this.activity.shadowAlphaBar.setVisibility(View.GONE);
        // A fresh file adapter is built on every click of this tab.
        this.activity.colorAdapter = new FileGridAdapter(this.activity, R.layout.pcpe_act_file_31, AssetCatalog.items, this.activity);
        // Stored on the editor as colorAdapter and set on the grid; each click replaces the
        // adapter built by the click before.
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}
