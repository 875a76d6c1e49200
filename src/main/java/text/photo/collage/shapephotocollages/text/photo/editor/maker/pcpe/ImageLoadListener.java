package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.a.a.b.a.b;
import com.a.a.b.f.c;

class ImageLoadListener extends c {
    final GalleryAdapter adapter;

    private final ProgressBar progressBar;

    ImageLoadListener(GalleryAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    /**
     * Resets and shows the cell's progress bar.
     */
    public void a(String str, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the progress bar.
     */
    public void a(String str, View view, b bVar) {
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Hides the progress bar.
     */
    public void a(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }
}
