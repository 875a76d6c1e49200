package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Bitmap;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.BitmapFilters;

/**
 * Blurs a picture: it is scaled down to 40% and box-blurred. The result is a new, smaller bitmap;
 * the views that show it scale it up again.
 */
public class BlurBuilder {
    private static final float BITMAP_SCALE = 0.4f;

    /**
     * Returns null for a null image: onCreate blurs before the first photo is picked.
     */
    public Bitmap blur(Context context, Bitmap image, float radius) {
        if (image == null) {
            return null;
        }
        int width = Math.max(1, Math.round(image.getWidth() * BITMAP_SCALE));
        int height = Math.max(1, Math.round(image.getHeight() * BITMAP_SCALE));
        // The radius is taken at the scaled size, so the blur reaches radius * 0.4 pixels.
        return BitmapFilters.blur(Bitmap.createScaledBitmap(image, width, height, true), Math.max(1, Math.round(radius * BITMAP_SCALE)));
    }
}
