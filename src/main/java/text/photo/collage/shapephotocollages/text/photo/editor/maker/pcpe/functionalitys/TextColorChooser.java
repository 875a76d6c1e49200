/*
 * Color-picker callback for the text color: OK applies the chosen color straight to the edit field
 * without storing it on the activity, and cancel changes nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorChooser implements AmbilWarnaDialog.OnAmbilWarnaListener {
    TextColorChooser(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.editText.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
