/*
 * Switches the text dialog to its font list. It highlights this tab, closes the keyboard, shows
 * fontListView and hides the three grids and both extra panels, then fills the list with a new
 * FontAdapter. It relies on the dialog fields that showTextDialog sets, and choosing a font leads
 * back to the editor's onFontPicked.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.FontAdapter;

class ShowFontTabClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowFontTabClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.fontTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        // Fonts are shown in fontListView, a view separate from the three grids that the other
        // tabs use.
        this.activity.fontListView.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backgroundGrid.setVisibility(View.GONE);
        this.activity.shadowGrid.setVisibility(View.GONE);
        this.activity.backgroundPanel.setVisibility(View.GONE);
        this.activity.shadowAlphaBar.setVisibility(View.GONE);
        // This tab is built from activity.fontNames with layout pcpe_act_file_28, unlike the other
        // tabs, which use AssetCatalog.items.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.pcpe_act_file_28, this.activity.fontNames, this.activity);
        // fontNames is the array shared with CascadeEditorActivity, so a change to that array's
        // contents shows up here on the next click.
        this.activity.fontListView.setAdapter(this.activity.fontAdapter);
    }
}
