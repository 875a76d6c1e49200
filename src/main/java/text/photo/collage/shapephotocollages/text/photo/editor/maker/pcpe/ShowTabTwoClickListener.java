package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.AssetCatalog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.BorderStyleAdapter;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;

class ShowTabTwoClickListener implements View.OnClickListener {
    final PhotoEditorActivity activity;

    ShowTabTwoClickListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabFour.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabThree.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.tabTwo.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.activity.tabOne.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.activity.confirmButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.activity, this.activity.textInput);
        this.activity.fontListView.setVisibility(View.GONE);
        this.activity.fileListView.setVisibility(View.GONE);
        this.activity.gridView.setVisibility(View.GONE);
        this.activity.borderListView.setVisibility(View.VISIBLE);
        this.activity.gridPanel.setVisibility(View.GONE);
        this.activity.borderPanel.setVisibility(View.VISIBLE);
        // A fresh border adapter is built on every click of this tab.
        this.activity.borderAdapter = new BorderStyleAdapter(this.activity, R.layout.pcpe_act_file_31, AssetCatalog.items, this.activity);
        this.activity.borderListView.setAdapter(this.activity.borderAdapter);
    }
}
