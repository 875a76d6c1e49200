/*
 * Ties one ad tile's progress bar to the image loader's callbacks: it resets and shows the bar
 * when loading starts and hides it when loading ends, whether it succeeded or failed. The separate
 * progress listener fills in the values in between.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class AdImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final AdGridAdapter owner;
    private final ProgressBar progressBar;

    AdImageLoadListener(AdGridAdapter adapter, ProgressBar progressBar) {
        owner = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
        // The bar is hidden on failure as well, so it does not stay on screen over a broken image.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        progressBar.setVisibility(View.GONE);
    }
}
