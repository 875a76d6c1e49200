/*
 * Seek-bar listener for the mask level. Each progress change stores the level, and releasing the
 * bar rebuilds the processed mask from CollageApplication.maskBitmap, shows it in the preview and
 * applies it through the activity.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.widget.SeekBar;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    ProgressSeekListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Level 0 is raised to 1 and the raw mask is used unprocessed; any other level goes
        // through processMask.
        if (activity.maskLevel == 0) {
            activity.maskLevel = 1;
            activity.processedMask = CollageApplication.maskBitmap;
        } else {
            activity.processedMask = activity.processMask(CollageApplication.maskBitmap, activity.maskLevel);
        }
        activity.maskPreview.setImageBitmap(activity.processedMask);
        // The mask is rebuilt and applied only on release, not on every progress tick.
        activity.applyMask(activity.maskTarget, activity.maskSource, activity.processedMask);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.maskLevel = progress;
    }
}
