/*
 * Switches the text dialog to its shadow panel. It highlights this tab, closes the keyboard, shows
 * the shadow grid together with its alpha bar and hides the other lists and the background panel,
 * then fills the grid with a new BorderStyleAdapter over AssetCatalog.items. It relies on the
 * dialog fields that showTextDialog sets.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.AssetCatalog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.BorderStyleAdapter;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;

class ShowShadowTabClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowShadowTabClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontListView.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backgroundGrid.setVisibility(View.GONE);
        this.activity.shadowGrid.setVisibility(View.VISIBLE);
        this.activity.backgroundPanel.setVisibility(View.GONE);
        // Only this tab makes shadowAlphaBar visible and the other three hide it, so the shadow
        // alpha can be changed only while this tab is active.
        this.activity.shadowAlphaBar.setVisibility(View.VISIBLE);
        // A fresh border adapter is built on every click of this tab.
        this.activity.shadowAdapter = new BorderStyleAdapter(this.activity, R.layout.pcpe_act_file_31, AssetCatalog.items, this.activity);
        // The adapter is stored on the editor as shadowAdapter, replacing the one from the
        // previous click.
        this.activity.shadowGrid.setAdapter(this.activity.shadowAdapter);
    }
}
