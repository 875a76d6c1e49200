/*
 * Click listener for one thumbnail in the image bar that passes the thumbnail's drawable resource
 * id to the grid click handler.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;
import android.widget.ImageView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GridClickHandler;

class ImageItemClickListener implements View.OnClickListener {
    private final GridClickHandler callback;
    private final ImageView view;

    ImageItemClickListener(GridClickHandler callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The view id was set to the thumbnail's position, so it indexes
        // ItemBarBuilder.imageResIds as filled by populateImageItems.
        this.callback.onImageSelected(ItemBarBuilder.imageResIds[this.view.getId()]);
    }
}
