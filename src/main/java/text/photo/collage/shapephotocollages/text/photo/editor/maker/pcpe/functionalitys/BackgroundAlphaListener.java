package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final CascadeEditorActivity owner;

    BackgroundAlphaListener(CascadeEditorActivity editorActivity) {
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
        // Progress scales the alpha of backgroundColor while its RGB is kept; e.g. 128 gives an
        // opaque colour about half its opacity, and the transparent "none" colour stays transparent.
        owner.textEditor.setBackgroundColor(Color.argb(progress * Color.alpha(owner.backgroundColor) / 255, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));
    }
}
