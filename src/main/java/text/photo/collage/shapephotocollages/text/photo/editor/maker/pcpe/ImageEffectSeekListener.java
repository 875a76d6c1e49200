/*
 * Seek bar listener that records the effect level while the user drags. Only when the drag ends
 * does it rebuild the effect image from the shared mask bitmap and show it.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.widget.SeekBar;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

class ImageEffectSeekListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    ImageEffectSeekListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A level of 0 shows the unmodified mask and sets the stored level to 1, so effectProgress
        // holds 1 afterwards instead of 0.
        if (owner.effectProgress == 0) {
            owner.effectProgress = 1;
            owner.effectBitmap = CollageApplication.maskBitmap;
        } else {
            owner.effectBitmap = owner.applyEffect(CollageApplication.maskBitmap, owner.effectProgress);
        }
        owner.effectImageView.setImageBitmap(owner.effectBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stored here; the applyEffect call waits until onStopTrackingTouch.
        owner.effectProgress = progress;
    }
}
