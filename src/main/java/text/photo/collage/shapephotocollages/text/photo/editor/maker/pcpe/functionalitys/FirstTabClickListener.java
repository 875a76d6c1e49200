package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Switches to the grid tab. It highlights that tab, hides the options and controls panels, and
 * shows the grid view with its indicator.
 */
class FirstTabClickListener implements View.OnClickListener {
    final Pcpe_Class_59 activity;

    FirstTabClickListener(Pcpe_Class_59 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.borderStyleTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.gridTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.backgroundTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.doneTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        Pcpe_Class_59.hideKeyboard(activity, activity.editText);
        // Here 8 is View.GONE and 0 is View.VISIBLE.
        activity.optionsLayout.setVisibility(8);
        activity.controlsLayout.setVisibility(8);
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
