/*
 * Color-dialog listener that, on confirm, stores the picked color as the text background color and
 * paints the text input with it; cancel changes nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PhotoEditorActivity owner;

    BackgroundColorPickerListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so the background alpha seek bar can reuse this color's red, green and blue
        // channels.
        this.owner.textBackgroundColor = color;
        this.owner.textInput.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
