/*
 * Color-picker callback for the text shadow: OK stores the color and draws a shadow in that color
 * on the edit field, while cancel changes nothing.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorChooser implements AmbilWarnaDialog.OnAmbilWarnaListener {
    ShadowColorChooser(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        activity.shadowColor = color;
        // Uses the same radius and the same (-3, 3) offset as ShadowSeekListener, so alpha changes
        // made there keep this shadow's shape.
        activity.editText.setShadowLayer(0.01f, -3, 3, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
