package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.FontAdapter;

class ShowTabFourClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowTabFourClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabFour.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.tabThree.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabOne.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabTwo.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontListView.setVisibility(View.VISIBLE);
        this.activity.fileListView.setVisibility(View.GONE);
        this.activity.gridView.setVisibility(View.GONE);
        this.activity.borderListView.setVisibility(View.GONE);
        this.activity.gridPanel.setVisibility(View.GONE);
        this.activity.borderPanel.setVisibility(View.GONE);
        // This tab is built from activity.fontNames with layout pcpe_act_file_28, unlike the other
        // tabs, which use AssetCatalog.items.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.pcpe_act_file_28, this.activity.fontNames, this.activity);
        this.activity.fontListView.setAdapter(this.activity.fontAdapter);
    }
}
