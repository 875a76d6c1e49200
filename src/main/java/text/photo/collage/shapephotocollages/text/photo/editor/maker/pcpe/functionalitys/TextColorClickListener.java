/*
 * Click handler for one color tile built by TextOptionPanels. The view id indexes
 * TextOptionPanels.colorHexes, and the parsed color goes to the listener's onColorSelected.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class TextColorClickListener implements View.OnClickListener {
    private final ImageView viewItem;

    private final ShapeEditListener colorSelectionListener;

    TextColorClickListener(ShapeEditListener colorSelectionListener, ImageView viewItem) {
        this.colorSelectionListener = colorSelectionListener;
        this.viewItem = viewItem;
    }

    @Override
    public void onClick(View unused) {

        // Uses TextOptionPanels' own array, so populateTextColorOptions must have run before any
        // click.
        this.colorSelectionListener.onColorSelected(Color.parseColor(TextOptionPanels.colorHexes[this.viewItem.getId()]));
    }
}
