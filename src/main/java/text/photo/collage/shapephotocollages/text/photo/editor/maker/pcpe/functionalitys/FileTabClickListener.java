/*
 * Click handler for the file tab. It highlights that tab and hides the soft keyboard. It then
 * shows the file list and its info view, hides the other panels, and binds a new
 * BorderStyleAdapter over AssetCatalog.items.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class FileTabClickListener implements View.OnClickListener {
    final CascadeEditorActivity host;

    FileTabClickListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View itemClicked) {

        CascadeEditorActivity editorActivity = this.host;
        editorActivity.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.textTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.gridTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Same highlight rule as the other tab listeners: this tab alone gets the paint color
        // background.
        this.host.fileTabButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.host.borderButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.moreButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.host, this.host.textEditor);
        this.host.fontList.setVisibility(View.GONE);
        this.host.gridList.setVisibility(View.GONE);
        this.host.textOptions.setVisibility(View.GONE);
        this.host.fileList.setVisibility(View.VISIBLE);
        this.host.extraList.setVisibility(View.GONE);
        // The grid and text tabs set fileInfo to GONE again, so it shows only after this tab.
        this.host.fileInfo.setVisibility(View.VISIBLE);
        // A fresh adapter is built on every click and stored on the host before being set,
        // replacing any earlier one.
        this.host.fileAdapter = new BorderStyleAdapter(this.host, R.layout.pcpe_act_file_31, AssetCatalog.items, this.host);
        this.host.fileList.setAdapter(this.host.fileAdapter);
    }
}
