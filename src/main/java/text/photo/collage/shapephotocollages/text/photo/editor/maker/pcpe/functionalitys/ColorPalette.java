/*
 * Fixed tables behind the option panels: one list of hex color strings and two parallel lists of
 * drawable ids, where each index names one picture as a large image and as its small thumbnail.
 * OptionPanels reads all three and TextOptionPanels reads the color list. Both turn each index
 * into the id of a tile view, so an entry's position is what a tile click selects.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class ColorPalette {

    /**
     * Holds 28 strings. Each is parsed with Color.parseColor when a tile is built and again when
     * it is clicked, so every entry must be in a form that method accepts or building the panel
     * throws. Order sets tile order: index 0 becomes the first tile, with id 0.
     */
    public static final String COLOR_HEX_VALUES[] = {
            "#ffffff", "#000000", "#FF0000", "#00FFFF", "#0000FF", "#0000A0",
            "#ADD8E6", "#800080", "#FFFF00", "#00FF00", "#FF00FF", "#C0C0C0",
            "#808080", "#FFA500", "#A52A2A", "#800000", "#008000", "#808000",
            "#81c784", "#a5d6a7", "#2d5d66", "#0ba6d1", "#f43810", "#f4aa10",
            "#f209b8", "#4f1a00", "#a33f3b", "#05ab8b"
    };

    /**
     * Full-size ids handed to the listener when an image tile is clicked: 52 entries, index 0
     * followed by the numbered series 1 to 51.
     */
    public static final int BIG_IMAGE_IDS[] = {
            R.drawable.pcpe_sticker_new_1,
            R.drawable.pcpe_clg_big_1, R.drawable.pcpe_clg_big_2, R.drawable.pcpe_clg_big_3,
            R.drawable.pcpe_clg_big_4, R.drawable.pcpe_clg_big_5, R.drawable.pcpe_clg_big_6,
            R.drawable.pcpe_clg_big_7, R.drawable.pcpe_clg_big_8, R.drawable.pcpe_clg_big_9,
            R.drawable.pcpe_clg_big_10, R.drawable.pcpe_clg_big_11, R.drawable.pcpe_clg_big_12,
            R.drawable.pcpe_clg_big_13, R.drawable.pcpe_clg_big_14, R.drawable.pcpe_clg_big_15,
            R.drawable.pcpe_clg_big_16, R.drawable.pcpe_clg_big_17, R.drawable.pcpe_clg_big_18,
            R.drawable.pcpe_clg_big_19, R.drawable.pcpe_clg_big_20, R.drawable.pcpe_clg_big_21,
            R.drawable.pcpe_clg_big_22, R.drawable.pcpe_clg_big_23, R.drawable.pcpe_clg_big_24,
            R.drawable.pcpe_clg_big_25, R.drawable.pcpe_clg_big_26, R.drawable.pcpe_clg_big_27,
            R.drawable.pcpe_clg_big_28, R.drawable.pcpe_clg_big_29, R.drawable.pcpe_clg_big_30,
            R.drawable.pcpe_clg_big_31, R.drawable.pcpe_clg_big_32, R.drawable.pcpe_clg_big_33,
            R.drawable.pcpe_clg_big_34, R.drawable.pcpe_clg_big_35, R.drawable.pcpe_clg_big_36,
            R.drawable.pcpe_clg_big_37, R.drawable.pcpe_clg_big_38, R.drawable.pcpe_clg_big_39,
            R.drawable.pcpe_clg_big_40, R.drawable.pcpe_clg_big_41, R.drawable.pcpe_clg_big_42,
            R.drawable.pcpe_clg_big_43, R.drawable.pcpe_clg_big_44, R.drawable.pcpe_clg_big_45,
            R.drawable.pcpe_clg_big_46, R.drawable.pcpe_clg_big_47, R.drawable.pcpe_clg_big_48,
            R.drawable.pcpe_clg_big_49, R.drawable.pcpe_clg_big_50, R.drawable.pcpe_clg_big_51,
    };

    /**
     * Thumbnail ids shown on the tiles, paired by index with BIG_IMAGE_IDS: tile i shows
     * SMALL_IMAGE_IDS[i] and picks BIG_IMAGE_IDS[i]. The panel loop runs over the big list's
     * length, so this list must hold at least as many entries, 52 here, or building the panel goes
     * out of bounds.
     */
    public static final int SMALL_IMAGE_IDS[] = {
            R.drawable.pcpe_img_128,
            R.drawable.pcpe_clg_small_1, R.drawable.pcpe_clg_small_2, R.drawable.pcpe_clg_small_3,
            R.drawable.pcpe_clg_small_4, R.drawable.pcpe_clg_small_5, R.drawable.pcpe_clg_small_6,
            R.drawable.pcpe_clg_small_7, R.drawable.pcpe_clg_small_8, R.drawable.pcpe_clg_small_9,
            R.drawable.pcpe_clg_small_10, R.drawable.pcpe_clg_small_11, R.drawable.pcpe_clg_small_12,
            R.drawable.pcpe_clg_small_13, R.drawable.pcpe_clg_small_14, R.drawable.pcpe_clg_small_15,
            R.drawable.pcpe_clg_small_16, R.drawable.pcpe_clg_small_17, R.drawable.pcpe_clg_small_18,
            R.drawable.pcpe_clg_small_19, R.drawable.pcpe_clg_small_20, R.drawable.pcpe_clg_small_21,
            R.drawable.pcpe_clg_small_22, R.drawable.pcpe_clg_small_23, R.drawable.pcpe_clg_small_24,
            R.drawable.pcpe_clg_small_25, R.drawable.pcpe_clg_small_26, R.drawable.pcpe_clg_small_27,
            R.drawable.pcpe_clg_small_28, R.drawable.pcpe_clg_small_29, R.drawable.pcpe_clg_small_30,
            R.drawable.pcpe_clg_small_31, R.drawable.pcpe_clg_small_32, R.drawable.pcpe_clg_small_33,
            R.drawable.pcpe_clg_small_34, R.drawable.pcpe_clg_small_35, R.drawable.pcpe_clg_small_36,
            R.drawable.pcpe_clg_small_37, R.drawable.pcpe_clg_small_38, R.drawable.pcpe_clg_small_39,
            R.drawable.pcpe_clg_small_40, R.drawable.pcpe_clg_small_41, R.drawable.pcpe_clg_small_42,
            R.drawable.pcpe_clg_small_43, R.drawable.pcpe_clg_small_44, R.drawable.pcpe_clg_small_45,
            R.drawable.pcpe_clg_small_46, R.drawable.pcpe_clg_small_47, R.drawable.pcpe_clg_small_48,
            R.drawable.pcpe_clg_small_49, R.drawable.pcpe_clg_small_50, R.drawable.pcpe_clg_small_51,
            };
}
