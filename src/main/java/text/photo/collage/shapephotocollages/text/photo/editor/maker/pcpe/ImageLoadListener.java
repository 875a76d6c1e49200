/*
 * Keeps a grid cell's progress bar in step with its icon load. The bar is reset to zero and shown
 * when loading starts, and hidden when loading fails or completes. GalleryAdapter attaches this
 * listener and an ImageProgressListener for the same bar.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {
    final GalleryAdapter adapter;

    private final ProgressBar progressBar;

    ImageLoadListener(GalleryAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    public void onLoadingStarted(String imageUri, View view) {
        // The bar is reset so a reused progress bar does not start from an earlier value.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        this.progressBar.setVisibility(View.GONE);
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }
}
