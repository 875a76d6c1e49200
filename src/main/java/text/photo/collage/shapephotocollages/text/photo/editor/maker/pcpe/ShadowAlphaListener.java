/*
 * Seek bar listener that redraws the text input's shadow using the stored shadow color at the
 * bar's alpha.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    ShadowAlphaListener(PhotoEditorActivity owner) {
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
        // Uses the same 0.01 radius and offset (3 px left, 3 px down) as
        // ShadowColorPickerListener, so only the alpha changes. Progress 0 makes the shadow
        // invisible, and 255 makes it fully opaque.
        this.owner.textInput.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.owner.textShadowColor), Color.green(this.owner.textShadowColor), Color.blue(this.owner.textShadowColor)));
    }
}
