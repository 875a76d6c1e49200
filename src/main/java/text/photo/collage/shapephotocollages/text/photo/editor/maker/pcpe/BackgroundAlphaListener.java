/*
 * Seek bar listener that sets the transparency of the text input's background from the bar
 * position. It keeps the red, green and blue of the stored background color.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    BackgroundAlphaListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the alpha byte, so the bar is meant to run from 0 to 255.
        // For example, 0 makes the background fully transparent and 128 makes it about half
        // opaque.
        this.owner.textInput.setBackgroundColor(Color.argb(progress, Color.red(this.owner.textBackgroundColor), Color.green(this.owner.textBackgroundColor), Color.blue(this.owner.textBackgroundColor)));
    }
}
