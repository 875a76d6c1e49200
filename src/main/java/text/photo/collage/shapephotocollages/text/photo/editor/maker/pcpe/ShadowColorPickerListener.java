/*
 * Color-dialog listener that stores the picked shadow color and applies it as the text input's
 * shadow, using the picked alpha as is.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity owner;

    ShadowColorPickerListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept so that ShadowAlphaListener can reapply this color's red, green and blue with a new
        // alpha.
        this.owner.textShadowColor = color;
        this.owner.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
