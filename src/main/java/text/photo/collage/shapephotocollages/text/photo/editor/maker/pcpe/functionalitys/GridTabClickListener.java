/*
 * Click handler for the grid tab. It highlights the tab and hides the keyboard. It leaves only
 * gridList visible among the panels it controls and binds a new FileGridAdapter over
 * AssetCatalog.items, using the same item layout as the file tab.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class GridTabClickListener implements View.OnClickListener {

    final CascadeEditorActivity host;

    GridTabClickListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View itemClicked) {

        this.host.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.textTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.gridTabButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.host.borderButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.fileTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.moreButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.host, this.host.textEditor);
        this.host.fontList.setVisibility(View.GONE);
        this.host.gridList.setVisibility(View.VISIBLE);
        this.host.textOptions.setVisibility(View.GONE);
        this.host.fileList.setVisibility(View.GONE);
        this.host.extraList.setVisibility(View.GONE);
        // fileInfo is hidden here because the file tab turns it on.
        this.host.fileInfo.setVisibility(View.GONE);
        // Rebuilt on each click and kept on the host, so after a click the host's gridAdapter is
        // the one bound to gridList.
        this.host.gridAdapter = new FileGridAdapter(this.host, R.layout.pcpe_act_file_31, AssetCatalog.items, this.host);
        this.host.gridList.setAdapter(this.host.gridAdapter);
    }
}
