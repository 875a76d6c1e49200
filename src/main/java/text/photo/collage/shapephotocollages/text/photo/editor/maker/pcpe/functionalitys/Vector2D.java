package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.PointF;

/**
 * A 2D vector, such as the span from the first to the second finger of a gesture.
 */
public class Vector2D extends PointF {

    public Vector2D() {
    }

    /**
     * Angle in degrees that turns a onto b; e.g. from (1, 0) to (0, 1) gives 90.
     */
    public static float angleBetween(Vector2D a, Vector2D b) {
        return (float) Math.toDegrees(Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
    }
}
