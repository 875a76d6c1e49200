/*
 * Switches the text dialog to its background panel. It highlights this tab, closes the keyboard,
 * shows the background grid and panel, hides the font, colour and shadow views, and then fills the
 * grid with a new GridAdapter over AssetCatalog.items. It reads fields that showTextDialog sets,
 * so it works only after a text dialog has been built.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.AssetCatalog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GridAdapter;

class ShowBackgroundTabClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowBackgroundTabClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tab listener highlights its own button with pcpe_back_paint_color and resets all
        // the others to pcpe_file_asddd.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Hides the keyboard before switching panels, as every tab listener does.
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        // After this block exactly one of the four lists is visible, here the background grid;
        // each of the other tab listeners keeps the same rule with its own list.
        this.activity.fontListView.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backgroundGrid.setVisibility(View.VISIBLE);
        this.activity.shadowGrid.setVisibility(View.GONE);
        // Only this tab makes backgroundPanel visible, and the colour, font and shadow tabs hide
        // it.
        this.activity.backgroundPanel.setVisibility(View.VISIBLE);
        this.activity.shadowAlphaBar.setVisibility(View.GONE);
        // A fresh adapter is built on every click of this tab.
        this.activity.backgroundAdapter = new GridAdapter(this.activity, R.layout.pcpe_act_file_31, AssetCatalog.items, this.activity);
        // The adapter is stored on the editor as well as set on the grid, replacing the one from
        // the previous click.
        this.activity.backgroundGrid.setAdapter(this.activity.backgroundAdapter);
    }
}
