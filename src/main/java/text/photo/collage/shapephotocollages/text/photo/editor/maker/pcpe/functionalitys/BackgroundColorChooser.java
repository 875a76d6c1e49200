/*
 * Color-picker callback for the text background: OK stores the chosen color on the activity and
 * paints the edit field with it, while cancel leaves both unchanged.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorChooser implements AmbilWarnaDialog.OnAmbilWarnaListener {
    BackgroundColorChooser(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Stored so BackgroundSeekListener can reapply this color's RGB with a new alpha.
        activity.backgroundColor = color;
        activity.editText.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
