/*
 * Sets the editor's text colour from the colour chosen in an AmbilWarna dialog. Unlike the
 * background and shadow listeners, it stores the colour only on the view, not in an activity
 * field; cancelling does nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditorActivity activity;

    TextColorPickListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog colorDialog, int i) {
        this.activity.editText.setTextColor(i);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog colorDialog) {
    }
}
