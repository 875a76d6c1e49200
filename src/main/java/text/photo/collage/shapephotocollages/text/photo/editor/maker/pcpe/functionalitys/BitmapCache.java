/*
 * Static bitmap slots and a default title string, shared process-wide through class-level fields.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Bitmap;

public class BitmapCache {

    static Bitmap sourceBitmap = null;

    static Bitmap resultBitmap = null;
    static Bitmap tempBitmap = null;
    static String defaultTitle = "Photo Text";
}
