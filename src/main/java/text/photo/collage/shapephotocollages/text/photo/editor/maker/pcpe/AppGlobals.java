package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.ColorPalette;

/** Values shared across screens. */
public class AppGlobals {
    /** Colours offered by the text dialog's colour grids: index 0 is never offered. */
    public static final int COLOR_LENGTH = ColorPalette.COLOR_HEX_VALUES.length + 1;

    /** Display height in pixels, set by the home screen when it reads the display size. */
    public static int screenHeight;
}
