/*
 * Click handler for one image tile from OptionPanels. The tile's view id indexes
 * OptionPanels.imageIds, and the full-size drawable id found there goes to the listener's
 * onImageSelected.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.ImageView;

class DrawableOptionClickListener implements View.OnClickListener {
    private final ImageView viewItem;

    private final ShapeEditListener DrawableOptionsListener;

    DrawableOptionClickListener(ShapeEditListener DrawableOptionsListener, ImageView viewItem) {
        this.DrawableOptionsListener = DrawableOptionsListener;
        this.viewItem = viewItem;
    }

    @Override
    public void onClick(View unused) {

        this.DrawableOptionsListener.onImageSelected(OptionPanels.imageIds[this.viewItem.getId()]);
    }
}
