/*
 * Applies a finished filter result to its view on the UI thread, where the worker posts it through
 * runOnUiThread. It hides the progress view, then shows the bitmap or, when the filter yielded
 * null, the owner's placeholder.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class ImageUpdater implements Runnable {
    
    final EffectFilter owner;
    Bitmap bitmap;
    ImageView imageView;
    View progressView;
    
    public ImageUpdater(EffectFilter owner, Bitmap bitmap, ImageView imageView,
            View progressView) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.imageView = imageView;
        this.progressView = progressView;
    }

    @Override
    public void run() {
        try {
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else if (owner.placeholderRes != 0) {
                imageView.setImageResource(owner.placeholderRes);
            }
        } catch (OutOfMemoryError ome) {
            // On OutOfMemoryError the bitmap is recycled and dropped and a collection is
            // requested, leaving the view unchanged.
            if (bitmap != null) {
                bitmap.recycle();
            }
            bitmap = null;
            System.gc();
            ome.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
