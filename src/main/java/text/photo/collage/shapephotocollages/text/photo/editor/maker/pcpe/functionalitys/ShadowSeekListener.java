/*
 * Seek-bar listener that sets the opacity of the text shadow: each progress change redraws the
 * shadow with the stored shadow color's RGB, using the bar's value as alpha.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    ShadowSeekListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 makes the shadow fully transparent; the value must fit 0..255 because argb
        // packs it into the alpha byte.
        activity.editText.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
