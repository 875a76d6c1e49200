/*
 * Builds the text editor's option strips the same way OptionPanels does, but with its own static
 * fields. Texture tiles come from CollageApplication.textureResIds and color tiles from
 * ColorPalette.COLOR_HEX_VALUES. Each tile's index is its view id, and TextDrawableClickListener
 * and TextColorClickListener read the chosen value back from these fields, so text selections stay
 * apart from the shape panels.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

public class TextOptionPanels {

    public static ArrayList loadedItems = new ArrayList();
    public static int imageIds[] = null;
    public static String colorHexes[] = null;
    public static int thumbIds[] = null;

    public static void populateTextImageOptions(Context context, LinearLayout linearLayout, ShapeEditListener fontSelectionListener, int textColorValues)
    {
        int minSize = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        if (linearLayout != null)
            linearLayout.removeAllViewsInLayout();

        // Both fields point at the same array, so each tile shows the very drawable it selects and
        // the two lengths match.
        imageIds = CollageApplication.textureResIds;
        thumbIds = CollageApplication.textureResIds;


        for (int i = 0; i < imageIds.length; i++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(minSize, minSize);
            params.setMargins(5, 5, 5, 5);

            ImageView parent = new ImageView(context);
            parent.setLayoutParams(params);
            parent.setImageResource(thumbIds[i]);
            parent.setId(i);
            parent.setOnClickListener(new TextDrawableClickListener(fontSelectionListener, parent));

            linearLayout.addView(parent);
        }
    }

    public static void populateTextColorOptions(Context context, LinearLayout linearLayout, ShapeEditListener colorSelectionListener, int currentColor)
    {
        int minSize = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        if (linearLayout != null)
            linearLayout.removeAllViewsInLayout();

        // Same color list as the shape panel, but stored in this class's field so text color
        // clicks read from here.
        colorHexes = ColorPalette.COLOR_HEX_VALUES;
        for (int i = 0; i < colorHexes.length; i++)
        {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(minSize, minSize);
            params.setMargins(5, 5, 5, 5);

            ImageView parent = new ImageView(context);
            parent.setLayoutParams(params);
            parent.setBackgroundColor(Color.parseColor(colorHexes[i]));
            // Tile i picks colorHexes[i] when clicked; id 1 gives the second entry.
            parent.setId(i);
            parent.setOnClickListener(new TextColorClickListener(colorSelectionListener, parent));

            linearLayout.addView(parent);
        }
    }
}
