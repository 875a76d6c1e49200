package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.AssetCatalog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GridAdapter;

class ShowTabOneClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowTabOneClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each tab listener highlights its own button with pcpe_back_paint_color and resets all
        // the others to pcpe_file_asddd.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabFour.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabThree.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabTwo.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabOne.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Commits the current text before switching panels, as every tab listener does.
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontListView.setVisibility(View.GONE);
        this.activity.fileListView.setVisibility(View.GONE);
        this.activity.gridView.setVisibility(View.VISIBLE);
        this.activity.borderListView.setVisibility(View.GONE);
        this.activity.gridPanel.setVisibility(View.VISIBLE);
        this.activity.borderPanel.setVisibility(View.GONE);
        // A fresh adapter is built on every click of this tab.
        this.activity.gridAdapter = new GridAdapter(this.activity, R.layout.pcpe_act_file_31, AssetCatalog.items, this.activity);
        this.activity.gridView.setAdapter(this.activity.gridAdapter);
    }
}
