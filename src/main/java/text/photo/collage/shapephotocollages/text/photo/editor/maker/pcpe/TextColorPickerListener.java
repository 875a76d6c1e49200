/*
 * Color-dialog listener that applies the picked color to the text input's text. Unlike the
 * background and shadow pickers, it stores nothing on the activity.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity owner;

    TextColorPickerListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textInput.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
