package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * The shadow counterpart of the background-colour tab. It highlights the shadow tab and swaps which
 * colour grid and alpha bar are visible.
 */
class ShowShadowPanelListener implements View.OnClickListener {
    final TextEditorActivity activity;

    ShowShadowPanelListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.fontButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.textColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowColorButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.backgroundColorButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.doneButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(activity, activity.editText);
        activity.fontListView.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backgroundAlphaBar.setVisibility(View.GONE);
        activity.shadowAlphaBar.setVisibility(View.VISIBLE);
        // Rebuilt on every click from the same item list the background-colour tab uses.
        activity.shadowColorAdapter = new BorderStyleAdapter(activity, R.layout.pcpe_act_file_31, AssetCatalog.items, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
