/*
 * Click handler for the editor's align button. It marks that button as the selected tab. It then
 * steps the host's alignMode through three values and sets the text editor's gravity and the
 * button's icon to match.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.Gravity;
import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

class AlignToggleClickListener implements View.OnClickListener {
    final CascadeEditorActivity host;

    AlignToggleClickListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onClick(View itemClicked) {

        // Every tab button gets the plain drawable background and only the align button gets the
        // paint color, so one of the seven buttons looks selected.
        this.host.keyboardButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.textTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.gridTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.borderButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.fileTabButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        this.host.alignButton.setBackgroundResource(R.color.pcpe_back_paint_color);
        this.host.moreButton.setBackgroundResource(R.drawable.pcpe_file_asddd);
        // Cycles the text alignment: center -> left -> right -> center
        if (this.host.alignMode == 1) {
            // Each branch writes the next mode, then sets gravity and icon. For example, mode 1
            // becomes 2 with Gravity.LEFT and icon pcpe_txt_91. A mode other than 1, 2 or 3
            // matches no branch, so only the tab highlight changes.
            CascadeEditorActivity editorActivity = this.host;
            editorActivity.alignMode = 2;
            editorActivity.textEditor.setGravity(Gravity.LEFT);
            this.host.alignButton.setImageResource(R.drawable.pcpe_txt_91);
        } else if (this.host.alignMode == 2) {
            CascadeEditorActivity editorActivity = this.host;
            editorActivity.alignMode = 3;
            editorActivity.textEditor.setGravity(Gravity.RIGHT);
            this.host.alignButton.setImageResource(R.drawable.pcpe_txt_92);
        } else if (this.host.alignMode == 3) {
            CascadeEditorActivity editorActivity = this.host;
            editorActivity.alignMode = 1;
            editorActivity.textEditor.setGravity(Gravity.CENTER);
            this.host.alignButton.setImageResource(R.drawable.pcpe_txt_88);
        }
    }
}
