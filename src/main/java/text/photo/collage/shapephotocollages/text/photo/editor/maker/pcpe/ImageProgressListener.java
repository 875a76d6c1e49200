package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageProgressListener implements ImageLoadingProgressListener {
    final GalleryAdapter adapter;

    private final ProgressBar progressBar;

    ImageProgressListener(GalleryAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * Converts bytes done out of total into a percentage. For example, 50 of 200 gives round(25.0)
     * = 25. With total == 0 the float division gives Infinity or NaN, which Math.round turns into
     * Integer.MAX_VALUE or 0.
     */
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        this.progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
