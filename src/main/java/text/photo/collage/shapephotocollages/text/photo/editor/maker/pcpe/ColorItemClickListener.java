/*
 * Click listener for one swatch in the color bar that reports the swatch's parsed color to the
 * grid click handler.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GridClickHandler;

class ColorItemClickListener implements View.OnClickListener {
    private final GridClickHandler callback;
    private final ImageView view;

    ColorItemClickListener(GridClickHandler callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The view id is the swatch's index into ItemBarBuilder.colorHexes, set when the bar was
        // built, so the lookup depends on that array still holding the same palette.
        this.callback.onColorSelected(Color.parseColor(ItemBarBuilder.colorHexes[this.view.getId()]));
    }
}
