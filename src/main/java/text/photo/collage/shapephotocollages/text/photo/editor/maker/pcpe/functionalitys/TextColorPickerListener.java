package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked colour to the editor text. Cancel leaves the text colour unchanged.
 */
class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final EditorActivity host;

    TextColorPickerListener(EditorActivity host) {
        this.host = host;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        host.editorText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
