/*
 * Base for items drawn on a canvas, each placed by its own Matrix. Subclasses supply size and
 * drawing; this class maps local corner and centre points through the matrix, derives the rotation
 * angle from it, and tests whether a touch point lies inside the rotated item.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public abstract class Sticker {
    protected boolean flipped;
    protected Matrix matrix;
    /**
     * Scratch buffer refilled on every getMatrixValue call.
     */
    private float[] values = new float[9];

    public abstract void draw(Canvas canvas);

    public abstract Drawable getDrawable();

    public abstract int getHeight();

    public abstract int getWidth();

    public boolean isFlipped() {
        return this.flipped;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public Matrix getMatrix() {
        return this.matrix;
    }

    public void onTransformChanged() {
    }

    public float[] getCornerPoints() {
        float right = (float) getWidth();
        float bottom = (float) getHeight();
        if (!this.flipped) {
            return new float[]{0.0f, 0.0f, right, 0.0f, 0.0f, bottom, right, bottom};
        }
        // Flipped swaps the x values: with width 100 the top edge lists (100,0) then (0,0) instead
        // of (0,0) then (100,0).
        return new float[]{right, 0.0f, 0.0f, 0.0f, right, bottom, 0.0f, bottom};
    }

    public float[] getMappedCornerPoints() {
        float[] dst = new float[8];
        // matrix has no initializer here, so a subclass must assign it before any mapping call.
        this.matrix.mapPoints(dst, getCornerPoints());
        return dst;
    }

    public float[] mapPoints(float[] src) {
        float[] dst = new float[src.length];
        this.matrix.mapPoints(dst, src);
        return dst;
    }

    public PointF getCenter() {
        // Integer division: width 5 gives centre x 2, not 2.5.
        return new PointF(getWidth() / 2, getHeight() / 2);
    }

    public PointF getMappedCenter() {
        PointF center = getCenter();
        float[] mappedCenter = mapPoints(new float[]{center.x, center.y});
        return new PointF(mappedCenter[0], mappedCenter[1]);
    }

    public float getRotation() {
        return computeRotation(this.matrix);
    }

    private float computeRotation(Matrix matrix) {
        // For a pure 30 degree rotation, index 1 holds -sin 30 and index 0 holds cos 30, so atan2
        // gives -30 degrees and the negation returns 30.
        return (float) (-(Math.atan2((double) getMatrixValue(matrix, 1), (double) getMatrixValue(matrix, 0)) * 57.295779513082323d));
    }

    private float getMatrixValue(Matrix matrix, int valueIndex) {
        matrix.getValues(this.values);
        return this.values[valueIndex];
    }

    /**
     * Rotating the mapped corners and the touch point back by the same angle lets an axis-aligned
     * bounds check test a rotated sticker.
     */
    public boolean contains(float x, float y) {
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.setRotate(-getRotation());
        float[] rotatedPoints = new float[8];
        float[] unrotatedPoint = new float[2];
        rotateMatrix.mapPoints(rotatedPoints, getMappedCornerPoints());
        rotateMatrix.mapPoints(unrotatedPoint, new float[]{x, y});
        return BoundsUtil.computeBounds(rotatedPoints).contains(unrotatedPoint[0], unrotatedPoint[1]);
    }
}
