/*
 * Applies a picked color as the text editor's shadow and stores it in the host's shadowColor;
 * cancel does nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CascadeEditorActivity host;

    ShadowColorPickerListener(CascadeEditorActivity host) {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.host.shadowColor = color;
        // Radius 0.01 gives a nearly sharp shadow, offset 3 px left and 3 px down.
        this.host.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
