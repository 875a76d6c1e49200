/*
 * Builds the shape editor's option strips. Each populate method clears a LinearLayout and fills it
 * with square ImageView tiles, one per entry of a ColorPalette table. The table is kept in a
 * static field and each tile gets its index as view id, so the click listeners read the chosen
 * value back from that field.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class OptionPanels {

    public static ArrayList loadedItems = new ArrayList();
    /**
     * Null until populateImageOptions runs; DrawableOptionClickListener indexes it, so image
     * clicks depend on that call.
     */
    public static int imageIds[] = null;
    public static String colorHexes[] = null;
    public static int thumbIds[] = null;

    public static void populateImageOptions(Context context, LinearLayout linearLayout, ShapeEditListener fontSelectionListener, int textColorValues)
    {
        // Tile side in pixels, truncated to int, so 48.7 becomes 48; each tile is this wide and
        // tall with 5 px margins.
        int minSize = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        // Clearing first stops repeated calls from stacking a second set of tiles.
        if (linearLayout != null)
            linearLayout.removeAllViewsInLayout();

        imageIds = ColorPalette.BIG_IMAGE_IDS;
        thumbIds = ColorPalette.SMALL_IMAGE_IDS;

        for (int i = 0; i < imageIds.length; i++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(minSize, minSize);
            params.setMargins(5, 5, 5, 5);

            ImageView parent = new ImageView(context);
            parent.setLayoutParams(params);
            parent.setImageResource(thumbIds[i]);
            // The id is the index the click listener reads back, so tile 5 picks imageIds[5].
            parent.setId(i);
            parent.setOnClickListener(new DrawableOptionClickListener(fontSelectionListener, parent));

            linearLayout.addView(parent);
        }
    }

    public static void populateColorOptions(Context context, LinearLayout linearLayout, ShapeEditListener colorSelectionListener, int currentColor)
    {
        int minSize = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        if (linearLayout != null)
            linearLayout.removeAllViewsInLayout();

        colorHexes = ColorPalette.COLOR_HEX_VALUES;
        for (int i = 0; i < colorHexes.length; i++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(minSize, minSize);
            params.setMargins(5, 5, 5, 5);

            ImageView parent = new ImageView(context);
            parent.setLayoutParams(params);
            parent.setBackgroundColor(Color.parseColor(colorHexes[i]));
            parent.setId(i);
            parent.setOnClickListener(new ColorOptionClickListener(colorSelectionListener, parent));

            linearLayout.addView(parent);
        }
    }
}
