/*
 * Click handler for the text tab. It highlights the tab, hides the keyboard and shows only
 * fontList among the panels it manages. It then binds a new FontAdapter over the host's fontNames
 * with its own item layout.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class TextTabClickListener implements View.OnClickListener {
    final CascadeEditorActivity host;

    TextTabClickListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View itemClicked) {

        this.host.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.textTabButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.host.gridTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.borderButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.fileTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.alignButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.moreButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        CascadeEditorActivity.hideKeyboard(this.host, this.host.textEditor);
        // Visibility is set for all six panels, so whichever panel an earlier tab opened is closed
        // here.
        this.host.fontList.setVisibility(View.VISIBLE);
        this.host.gridList.setVisibility(View.GONE);
        this.host.textOptions.setVisibility(View.GONE);
        this.host.fileList.setVisibility(View.GONE);
        this.host.extraList.setVisibility(View.GONE);
        this.host.fileInfo.setVisibility(View.GONE);
        // The adapter gets the host both as context and as a further argument; a new one replaces
        // the host's previous fontAdapter on every click.
        this.host.fontAdapter = new FontAdapter(this.host, R.layout.pcpe_act_file_28, this.host.fontNames, this.host);
        this.host.fontList.setAdapter(this.host.fontAdapter);
    }
}
