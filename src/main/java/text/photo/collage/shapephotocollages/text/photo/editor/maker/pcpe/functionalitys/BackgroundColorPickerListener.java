/*
 * Applies the color chosen in the picker dialog as the text editor's background and keeps it in
 * the host's backgroundColor field.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CascadeEditorActivity host;

    BackgroundColorPickerListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.host.backgroundColor = color;
        this.host.textEditor.setBackgroundColor(color);
    }

    /**
     * Cancelling keeps the previous background, since neither the field nor the view is touched.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
