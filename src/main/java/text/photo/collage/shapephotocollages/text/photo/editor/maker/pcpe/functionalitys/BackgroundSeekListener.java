/*
 * Seek-bar listener that sets the opacity of the text background: each progress change repaints
 * the edit field with the stored background color, using the bar's value as alpha.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundSeekListener implements SeekBar.OnSeekBarChangeListener {
    BackgroundSeekListener(CollageEditActivity activity) {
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
        // Only the RGB of backgroundColor is kept, so progress 128 on 0xFFFF0000 gives 0x80FF0000;
        // the bar must stay within 0..255 because argb packs the value into the alpha byte.
        activity.editText.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
