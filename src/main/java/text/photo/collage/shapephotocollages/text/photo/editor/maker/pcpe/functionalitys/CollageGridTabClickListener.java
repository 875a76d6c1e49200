package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches the text dialog to the grid tab. It highlights the tab, hides the keyboard and the
 * other panels, and shows the grid list with the background panel.
 */
class CollageGridTabClickListener implements View.OnClickListener {
    CollageGridTabClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.gridTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.alignTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.doneTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(activity, activity.editText);
        activity.fontList.setVisibility(View.GONE);
        activity.stylePanel.setVisibility(View.GONE);
        activity.gridList.setVisibility(View.VISIBLE);
        activity.colorPanel.setVisibility(View.GONE);
        activity.backgroundPanel.setVisibility(View.VISIBLE);
        activity.shadowPanel.setVisibility(View.GONE);
        // A new adapter over AssetCatalog.items is built and set on every click of this tab.
        activity.gridAdapter = new GridAdapter(activity, R.layout.pcpe_act_file_31, AssetCatalog.items, activity);
        activity.gridList.setAdapter(activity.gridAdapter);
    }
}
