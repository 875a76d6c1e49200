/*
 * Font-tab handler for the text dialog: it highlights the font tab, resets the other tabs, hides
 * the keyboard, shows only the font list among the six panels and binds a fresh FontAdapter over
 * the activity's font names.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class FontTabClickListener implements View.OnClickListener {
    FontTabClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // The selected tab gets the paint color, and the other tabs share the plain drawable.
        activity.fontTab.setBackgroundResource(R.color.pcpe_back_paint_color);
        activity.gridTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.colorTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.shadowTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.alignTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        activity.doneTab.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(activity, activity.editText);
        // After this block exactly one of the six lists and panels is visible: the font list.
        activity.fontList.setVisibility(View.VISIBLE);
        activity.gridList.setVisibility(View.GONE);
        activity.colorPanel.setVisibility(View.GONE);
        activity.backgroundPanel.setVisibility(View.GONE);
        activity.shadowPanel.setVisibility(View.GONE);
        activity.stylePanel.setVisibility(View.GONE);
        // A new adapter is built on every tap and replaces the previous one both in
        // activity.fontAdapter and in the list.
        activity.fontAdapter = new FontAdapter(activity,
                R.layout.pcpe_act_file_28, activity.fontNames, activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
