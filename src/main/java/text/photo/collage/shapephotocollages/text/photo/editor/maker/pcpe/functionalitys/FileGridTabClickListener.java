package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches the text editor to the colour tab. It highlights the tab, hides the keyboard and the
 * font, color, background, shadow and style panels, then shows the grid list.
 */
class FileGridTabClickListener implements View.OnClickListener {
    FileGridTabClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.colorTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.alignTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.doneTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(activity, activity.editText);
        activity.fontList.setVisibility(View.GONE);
        activity.gridList.setVisibility(View.VISIBLE);
        activity.colorPanel.setVisibility(View.GONE);
        activity.backgroundPanel.setVisibility(View.GONE);
        activity.shadowPanel.setVisibility(View.GONE);
        activity.stylePanel.setVisibility(View.GONE);
        // A new adapter over AssetCatalog.items is built and set on every click of this tab.
        activity.gridAdapter = new FileGridAdapter(activity,
                R.layout.pcpe_act_file_31, AssetCatalog.items, activity);
        activity.gridList.setAdapter(activity.gridAdapter);
    }
}
