package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final CascadeEditorActivity owner;

    ShadowAlphaListener(CascadeEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress scales shadowColor's alpha, as BackgroundAlphaListener does for the background,
        // with a 0.01 blur radius and an offset of 3 px left and 3 px down.
        owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress * Color.alpha(owner.shadowColor) / 255, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }
}
