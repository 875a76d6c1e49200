package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture in plain Java: it is scaled down to 40% and box-blurred twice across and twice
 * down, which comes close to a Gaussian blur. The result is a new, smaller bitmap; the views that
 * show it scale it up again.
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
        Bitmap input = Bitmap.createScaledBitmap(image, width, height, true);
        int[] pixels = new int[width * height];
        int[] turned = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is taken at the scaled size, so each pass reaches radius * 0.4 pixels.
        int r = Math.max(1, Math.round(radius * BITMAP_SCALE));
        for (int pass = 0; pass < 2; pass++) {
            // Each call blurs the rows and writes them turned, so the next call blurs the columns.
            boxBlur(pixels, turned, width, height, r);
            boxBlur(turned, pixels, height, width, r);
        }
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /**
     * Averages each pixel of every row of in (w by h) with the r pixels either side, edge pixels
     * repeated, and writes the row as a column of out (h by w).
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r) {
        int size = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[row + Math.min(w - 1, Math.max(0, i))];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (a / size) << 24 | (red / size) << 16 | (green / size) << 8 | blue / size;
                int leaving = in[row + Math.max(0, x - r)];
                int entering = in[row + Math.min(w - 1, x + r + 1)];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }
}
