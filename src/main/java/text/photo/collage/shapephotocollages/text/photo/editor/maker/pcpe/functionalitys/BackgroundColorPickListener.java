/*
 * Applies a colour chosen in an AmbilWarna dialog as the background of the editor's text box and
 * records it in the activity's backgroundColor field; cancelling changes nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditorActivity activity;

    BackgroundColorPickListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog colorDialog, int i) {
        this.activity.backgroundColor = i;
        this.activity.editText.setBackgroundColor(i);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog colorDialog) {
    }
}
