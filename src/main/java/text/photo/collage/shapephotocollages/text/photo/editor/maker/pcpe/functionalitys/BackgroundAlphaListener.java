package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final EditorActivity owner;

    BackgroundAlphaListener(EditorActivity editorActivity) {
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
        // Progress becomes the alpha channel while the RGB of backgroundColor is kept; e.g. 128
        // gives roughly half opacity.
        owner.editText.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));
    }
}
