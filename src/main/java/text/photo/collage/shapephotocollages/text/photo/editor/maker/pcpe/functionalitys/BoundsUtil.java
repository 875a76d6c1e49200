/*
 * Computes the axis-aligned bounding rectangle of a flat array of x,y pairs, rounding each
 * coordinate to one decimal first.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.RectF;

class BoundsUtil {
    public static RectF computeBounds(float[] points) {
        // Starts inverted so the first point sets all four edges; with no points, sort swaps the
        // infinities and the result spans everything.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            // Example: 3.14 times 10 is 31.4, rounds to 31, then 3.1; a trailing unpaired value is
            // skipped because i starts at 1.
            float x = ((float) Math.round(points[i - 1] * 10.0f)) / 10.0f;
            float y = ((float) Math.round(points[i] * 10.0f)) / 10.0f;
            rectF.left = x < rectF.left ? x : rectF.left;
            rectF.top = y < rectF.top ? y : rectF.top;
            rectF.right = x > rectF.right ? x : rectF.right;
            rectF.bottom = y > rectF.bottom ? y : rectF.bottom;
        }
        rectF.sort();
        return rectF;
    }
}
