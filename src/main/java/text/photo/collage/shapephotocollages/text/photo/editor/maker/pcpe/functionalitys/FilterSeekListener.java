/*
 * Seek bar listener that blurs the mask bitmap by the chosen amount and shows the result. While
 * dragging, only the value is recorded. When the touch ends, the blurred bitmap is computed once
 * and set on the five filter views and on the shaped square image.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.widget.SeekBar;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

class FilterSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CascadeEditorActivity owner;

    FilterSeekListener(CascadeEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A value of 0 shows the unfiltered mask bitmap, and the stored progress is set to 1, so
        // blurBitmap is never called with 0.
        if (owner.progress == 0) {
            owner.progress = 1;
            owner.cascadeBitmap = CollageApplication.maskBitmap;
        } else {
            owner.cascadeBitmap = owner.blurBitmap(CollageApplication.maskBitmap, (float) owner.progress);
        }
        // All five filter views get the same bitmap instance.
        owner.filterView1.setImageBitmap(owner.cascadeBitmap);
        owner.filterView2.setImageBitmap(owner.cascadeBitmap);
        owner.filterView3.setImageBitmap(owner.cascadeBitmap);
        owner.filterView4.setImageBitmap(owner.cascadeBitmap);
        owner.filterView5.setImageBitmap(owner.cascadeBitmap);
        owner.applyShape(owner.instaSquareImage, owner.shapeResId, owner.cascadeBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stored here; the blur and view updates wait for onStopTrackingTouch, so they do not
        // run at every drag step.
        owner.progress = progress;
    }
}
