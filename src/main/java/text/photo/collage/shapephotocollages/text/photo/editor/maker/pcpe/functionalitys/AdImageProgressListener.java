/*
 * Converts byte counts from the image loader into a percentage on one tile's progress bar.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.ProgressBar;

class AdImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final AdGridAdapter owner;
    private final ProgressBar progressBar;

    AdImageProgressListener(AdGridAdapter adapter, ProgressBar progressBar) {
        owner = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Float division keeps the fraction: 512 of 2048 gives 25, and 1 of 3 gives 33 after
        // rounding.
        progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
