package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.AppGlobals;

/**
 * The text dialog's palette: mColors[0] is transparent and never offered, mColors[1] up to
 * mColors[AppGlobals.COLOR_LENGTH - 1] are the ColorPalette colours. The settings record which
 * range is offered, how and to whom; the dialog shows the colours in its own grid.
 */
public class ColorChooser {
    public final int[] mColors = new int[AppGlobals.COLOR_LENGTH];
    ColorPickerListener listener;
    int firstColor;
    int lastColor;
    int textGravity;
    boolean focusManual;

    /**
     * The style and flag arguments are taken for the caller and change nothing here.
     */
    public ColorChooser(Context context, int style, boolean flag) {
        mColors[0] = Color.TRANSPARENT;
        for (int i = 1; i < mColors.length; i++) {
            mColors[i] = Color.parseColor(ColorPalette.COLOR_HEX_VALUES[i - 1]);
        }
    }

    public void setListener(ColorPickerListener listener) {
        this.listener = listener;
    }

    public void setColorRange(int first, int last) {
        firstColor = first;
        lastColor = last;
    }

    public void setTextGravity(int gravity) {
        textGravity = gravity;
    }

    public void setFocusManual(boolean manual) {
        focusManual = manual;
    }
}
