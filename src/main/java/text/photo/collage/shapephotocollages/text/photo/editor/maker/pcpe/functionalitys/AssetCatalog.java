package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Tables the editors' grids show.
 */
public class AssetCatalog {

    /**
     * The colour grids' cells: the custom-colour marker #f2f1f0 (opens a colour picker), the
     * no-colour marker #123123, then the palette.
     */
    public static final int[] items = colorTable();

    /**
     * Drawable ids of the stickers.
     */
    public static final int[] stickerPaths = ColorPalette.BIG_IMAGE_IDS;

    /**
     * A tapped colour cell: the custom-colour marker opens the colour picker, the no-colour marker
     * gives transparent, any other cell is its colour. The colour goes where the picker's OK sends it.
     */
    public static void pickColor(Context context, int color, AmbilWarnaDialog.OnAmbilWarnaListener target) {
        if (color == items[0]) {
            new AmbilWarnaDialog(context, Color.RED, true, target).show();
        } else {
            target.onOk(null, color == items[1] ? Color.TRANSPARENT : color);
        }
    }

    private static int[] colorTable() {
        String[] palette = ColorPalette.COLOR_HEX_VALUES;
        int[] table = new int[palette.length + 2];
        table[0] = Color.parseColor("#f2f1f0");
        table[1] = Color.parseColor("#123123");
        for (int i = 0; i < palette.length; i++) {
            table[i + 2] = Color.parseColor(palette[i]);
        }
        return table;
    }
}
