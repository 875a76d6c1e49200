/*
 * Forwards a tap on one color cell to the adapter's shape edit listener, passing the int that the
 * adapter stored as the image view id.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener implements View.OnClickListener {
    final GridAdapter owner;
    private final ImageView imageView;

    GridItemClickListener(GridAdapter adapter, ImageView view) {
        owner = adapter;
        imageView = view;
    }

    @Override
    public void onClick(View view) {
        // the view id holds the color chosen for this cell
        owner.listener.onColorSelected(imageView.getId());
    }
}
