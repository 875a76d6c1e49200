/*
 * Builds two pick strips inside a LinearLayout: one image item for each shape drawable and one
 * coloured item for each palette hex string. Each item's click passes the value it captured to a
 * ColorPickerListener. Both populate methods clear the layout first and size their items through
 * addItem, so calling one again replaces the strip rather than adding to it.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * Fills the cascade editor's shape strips with square items, as OptionPanels does: the frame shapes
 * and the outline colours. The last argument of each populate method is not used.
 */
public class ShapeMenuBuilder {

    /**
     * PNGs with alpha: applyShape keeps the blurred photo where a shape is opaque.
     */
    public static final int[] SHAPE_IDS = {R.drawable.pcpe_drab_shape_first, R.drawable.pcpe_drab_shape_square,
            R.drawable.pcpe_drab_shape_triangle, R.drawable.pcpe_drab_shape_diamond, R.drawable.pcpe_drab_shape_star};

    public static void populateShapes(Context context, LinearLayout linearLayout, final ColorPickerListener listener, int unused) {
        linearLayout.removeAllViews();
        // Each click listener captures its own loop's shapeId, so a tap reports that item's
        // drawable. For example, the third item reports pcpe_drab_shape_triangle.
        for (final int shapeId : SHAPE_IDS) {
            ImageView item = addItem(context, linearLayout);
            item.setImageResource(shapeId);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShapePicked(shapeId);
                }
            });
        }
    }

    public static void populateOutlineColors(Context context, LinearLayout linearLayout, final ColorPickerListener listener, int unused) {
        linearLayout.removeAllViews();
        for (String hex : ColorPalette.COLOR_HEX_VALUES) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read; the
            // items added before that string stay in the strip.
            final int color = Color.parseColor(hex);
            ImageView item = addItem(context, linearLayout);
            item.setBackgroundColor(color);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBlurColorPicked(color);
                }
            });
        }
    }

    private static ImageView addItem(Context context, LinearLayout linearLayout) {
        // getDimension returns pixels as a float, and the cast truncates it. The same value is
        // used for width and height, so every item is square. The 5 px margins are raw pixels and
        // are not scaled by density.
        int size = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(5, 5, 5, 5);
        ImageView item = new ImageView(context);
        linearLayout.addView(item, params);
        return item;
    }
}
