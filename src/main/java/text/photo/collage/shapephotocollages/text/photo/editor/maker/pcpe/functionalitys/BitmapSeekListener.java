/*
 * Seek bar listener that records progress while the bar moves and, only when the touch ends,
 * rebuilds the preview from the shared mask bitmap at that strength.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.widget.SeekBar;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

class BitmapSeekListener implements SeekBar.OnSeekBarChangeListener {
    final TextEditorActivity activity;

    BitmapSeekListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress 0 is stored as 1 and shows the mask bitmap as is instead of calling
        // adjustBitmap.
        if (activity.seekProgress == 0) {
            activity.seekProgress = 1;
            activity.resultBitmap = CollageApplication.maskBitmap;
        } else {
            activity.resultBitmap = activity.adjustBitmap(CollageApplication.maskBitmap, activity.seekProgress);
        }
        activity.previewImage.setImageBitmap(activity.resultBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stores the value; the adjustment waits for onStopTrackingTouch.
        activity.seekProgress = progress;
    }
}
