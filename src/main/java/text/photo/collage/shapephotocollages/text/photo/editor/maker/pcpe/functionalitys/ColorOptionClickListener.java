/*
 * Click handler for one color tile built by OptionPanels. The tile's view id is its index into
 * OptionPanels.colorHexes, and the click parses that hex string and passes the color to the
 * listener.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorOptionClickListener implements View.OnClickListener {
    private final ImageView viewItem;

    private final ShapeEditListener colorSelectionListener;

    ColorOptionClickListener(ShapeEditListener colorSelectionListener, ImageView viewItem) {
        this.colorSelectionListener = colorSelectionListener;
        this.viewItem = viewItem;
    }

    @Override
    public void onClick(View unused) {

        // populateColorOptions must have run so that colorHexes is filled; id 2 selects the third
        // hex entry.
        this.colorSelectionListener.onColorSelected(Color.parseColor(OptionPanels.colorHexes[this.viewItem.getId()]));
    }
}
