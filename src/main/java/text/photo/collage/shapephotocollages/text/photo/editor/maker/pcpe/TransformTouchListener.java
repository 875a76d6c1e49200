/*
 * Touch listener that lets a view be dragged with one finger and scaled and rotated with two.
 * Every event first goes to the GestureEvent detector, whose TransformGestureListener applies
 * scale, rotation and focus movement through applyTransform. This class then drags the view itself
 * with one pointer while no multi-touch gesture is in progress. When translation is disabled,
 * events are consumed right after the detector sees them, and no single-finger dragging occurs.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GestureEvent;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.TransformParams;

public class TransformTouchListener implements View.OnTouchListener {
    /**
     * -1 means no pointer is tracked; findPointerIndex then returns -1, so moves are ignored.
     */
    private int activePointerId = -1;
    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;
    /**
     * Lower and upper limits that applyTransform clamps the view's scale to.
     */
    public float minScale = 0.5f;
    public float maxScale = 10.0f;
    private GestureEvent gestureDetector;
    private float lastY;
    private float lastX;

    public TransformTouchListener() {
        this.gestureDetector = new GestureEvent(new TransformGestureListener(this));
    }

    /**
     * Brings a rotation sum back toward -180..180 with one step of 360. For example, 170 + 30 =
     * 200 becomes -160.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            return angle - 360.0f;
        }
        if (angle < -180.0f) {
            return angle +360.0f;
        }
        return angle;
    }

    @SuppressLint({"NewApi"})
    static void applyTransform(View view, TransformParams transform) {
        // The pivot changes first, and the view is shifted to compensate. Scaling and rotation
        // below then turn around the gesture's focus point without the view jumping.
        setPivotKeepPosition(view, transform.pivotX, transform.pivotY);
        translateView(view, transform.deltaX, transform.deltaY);
        // Scale is clamped: a current 8 times a factor of 1.5 gives 12, which becomes the maximum
        // 10. The X scale is the source for both axes, so they stay equal.
        float scale = Math.max(transform.minimumScale, Math.min(transform.maximumScale, view.getScaleX() * transform.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(normalizeAngle(view.getRotation() + transform.deltaAngle));
    }

    @SuppressLint({"NewApi"})
    private static void translateView(View view, float tx, float ty) {
        float[] vec = new float[]{tx, ty};
        // mapVectors applies the view's scale and rotation but not its translation. This turns an
        // offset in the view's own rotated, scaled coordinates into the matching offset in the
        // parent's coordinates.
        view.getMatrix().mapVectors(vec);
        view.setTranslationX(view.getTranslationX() + vec[0]);
        view.setTranslationY(view.getTranslationY() + vec[1]);
    }

    @SuppressLint({"NewApi"})
    private static void setPivotKeepPosition(View view, float px, float py) {
        // Skipped when the pivot is already at the requested point.
        if (view.getPivotX() != px || view.getPivotY() != py) {
            // The view's origin is mapped before and after the pivot change. The difference is how
            // far the pivot change would move the drawn view, and it is subtracted from the
            // translation so the view stays put on screen.
            float[] location = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(location);
            view.setPivotX(px);
            view.setPivotY(py);
            float[] newLocation = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(newLocation);
            float xDiff = newLocation[0] - location[0];
            float yDiff = newLocation[1] - location[1];
            view.setTranslationX(view.getTranslationX() - xDiff);
            view.setTranslationY(view.getTranslationY() - yDiff);
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean onTouch(View v, MotionEvent e) {
        boolean firstPointerUp = true;
        // The detector sees every event first, even with translation off, so scaling and rotation
        // keep working.
        this.gestureDetector.onTouchEvent(v, e);
        if (!this.translateEnabled) {
            return true;
        }
        // The AND gives the same value as getActionMasked alone, because the masked bits are a
        // subset of getAction's bits.
        switch (e.getActionMasked() & e.getAction()) {
            // The first finger becomes the tracked pointer.
            case MotionEvent.ACTION_DOWN:
                this.lastX = e.getX();
                this.lastY = e.getY();
                // At ACTION_DOWN the only pointer is at index 0, and its id is the one tracked
                // from then on.
                this.activePointerId = e.getPointerId(0);
                return true;
            // Both end tracking.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                return true;
            // The last position is not updated here, so each move shifts the
            // view by the offset from the last recorded point.
            case MotionEvent.ACTION_MOVE:
                int pointerIndex = e.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return true;
                }
                float x = e.getX(pointerIndex);
                float y = e.getY(pointerIndex);
                // During a two-finger gesture the detector's listener handles movement, so this
                // drag step is skipped to avoid moving the view twice.
                if (this.gestureDetector.isInProgress()) {
                    return true;
                }
                // getX and getY are in the view's own coordinates, which shift as the view is
                // translated. So the offset from the recorded point equals the finger's movement
                // since the last applied step.
                translateView(v, x - this.lastX, y - this.lastY);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The active pointer went up: continue tracking with the other one.
                int pointerIndex2 = (e.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                if (e.getPointerId(pointerIndex2) != this.activePointerId) {
                    return true;
                }
                if (pointerIndex2 != 0) {
                    firstPointerUp = false;
                }
                // If the lifted pointer was at index 0, the finger at index 1 becomes the tracked
                // pointer; otherwise the finger at index 0 does. Its current position becomes the
                // new reference point.
                this.lastX = e.getX(firstPointerUp ? 1 : 0);
                this.lastY = e.getY(firstPointerUp ? 1 : 0);
                this.activePointerId = e.getPointerId(firstPointerUp ? 1 : 0);
                return true;
            default:
                return true;
        }
    }
}
