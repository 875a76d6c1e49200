/*
 * Holds one pending filter job: the filter to run, the view to update, its progress view, and the
 * label string that display passes in and the worker hands to apply.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import android.view.View;
import android.widget.ImageView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterType;

class LoadRequest {

    final EffectFilter owner;
    public FilterType type;
    public ImageView imageView;
    public String label;
    public View progressView;

    public LoadRequest(EffectFilter owner, FilterType type, String label, ImageView imageView,
            View progressView) {
        this.owner = owner;
        this.type = type;
        this.imageView = imageView;
        this.label = label;
        this.progressView = progressView;
    }
}
