/*
 * Fills horizontal strips with square, tappable items: image thumbnails from the application's
 * texture resource ids, or color swatches from its hex palette. Each item's view id is set to its
 * array index, and the source array is kept in a static field. The click listeners use that index
 * and array to map a tap back to a resource id or color. Rebuilding a strip replaces the static
 * array, so every listener reads whichever array was loaded last.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GridClickHandler;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

public class ItemBarBuilder {
    public static ArrayList itemList = new ArrayList();
    public static int[] imageResIds = null;
    public static String[] colorHexes = null;
    public static int[] imageResIdsCopy = null;

    public static void populateImageItems(Context context, LinearLayout imageLinearLayout, GridClickHandler gridClickHandler, int images) {
        // The font-size dimension serves as both the width and the height of each square item.
        int dimension = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        if (imageLinearLayout != null) {
            // Clears earlier items so that repeated calls do not append a second set.
            imageLinearLayout.removeAllViewsInLayout();
        }
        imageResIds = CollageApplication.textureResIds;
        imageResIdsCopy = CollageApplication.textureResIds;
        for (int i = 0; i < imageResIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(imageResIdsCopy[i]);
            // Index as id is what ImageItemClickListener relies on to look up imageResIds for the
            // tapped view.
            imageView.setId(i);
            imageView.setOnClickListener(new ImageItemClickListener(gridClickHandler, imageView));
            imageLinearLayout.addView(imageView);
        }
    }

    public static void populateColorItems(Context context, LinearLayout colorLinearLayout, GridClickHandler gridClickHandler, int colors) {
        int dimension = (int) context.getResources().getDimension(R.dimen.pcpe_font_size);
        if (colorLinearLayout != null) {
            colorLinearLayout.removeAllViewsInLayout();
        }
        // The click listeners later read this same static array by index.
        colorHexes = CollageApplication.colorPalette;
        for (int i = 0; i < colorHexes.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutParams);
            // Color.parseColor throws IllegalArgumentException on an unrecognized string, so every
            // palette entry must be a valid color string.
            imageView.setBackgroundColor(Color.parseColor(colorHexes[i]));
            imageView.setId(i);
            imageView.setOnClickListener(new ColorItemClickListener(gridClickHandler, imageView));
            colorLinearLayout.addView(imageView);
        }
    }
}
