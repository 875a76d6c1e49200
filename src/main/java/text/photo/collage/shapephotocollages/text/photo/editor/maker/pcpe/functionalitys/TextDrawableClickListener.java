/*
 * Click handler for one texture tile from TextOptionPanels. The tile's view id indexes
 * TextOptionPanels.imageIds, and that drawable id goes to the listener's onImageSelected.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.ImageView;

class TextDrawableClickListener implements View.OnClickListener {
    private final ImageView viewItem;

    private final ShapeEditListener DrawableOptionsListener;

    TextDrawableClickListener(ShapeEditListener DrawableOptionsListener, ImageView viewItem) {
        this.DrawableOptionsListener = DrawableOptionsListener;
        this.viewItem = viewItem;
    }

    @Override
    public void onClick(View unused) {

        // The array is set by populateTextImageOptions, which must run first.
        this.DrawableOptionsListener.onImageSelected(TextOptionPanels.imageIds[this.viewItem.getId()]);
    }
}
