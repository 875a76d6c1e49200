/*
 * Applies a colour chosen in an AmbilWarna dialog as the shadow of the editor's text and records
 * it in the activity's shadowColor field; cancelling changes nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class ShadowColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextEditorActivity activity;

    ShadowColorPickListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog colorDialog, int i) {
        this.activity.shadowColor = i;
        // A radius of 0.01 gives an almost sharp shadow, offset 3 px to the left (dx -3) and 3 px
        // down (dy 3).
        this.activity.editText.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog colorDialog) {
    }
}
