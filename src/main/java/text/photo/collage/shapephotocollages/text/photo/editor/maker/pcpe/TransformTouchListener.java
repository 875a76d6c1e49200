package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GestureEvent;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.TransformParams;

/**
 * Drags a view with one finger and passes two-finger scale, rotate and move to the gesture
 * detector. Scale is clamped to the range minScale to maxScale.
 */
public class TransformTouchListener implements View.OnTouchListener {
    /**
     * -1 means no pointer is being tracked.
     */
    private int activePointerId = -1;
    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 10.0f;
    private GestureEvent gestureDetector;
    private float lastY;
    private float lastX;

    public TransformTouchListener() {
        this.gestureDetector = new GestureEvent(new TransformGestureListener(this));
    }

    /**
     * Keeps rotation within -180..180 for inputs within one extra turn; for example, 190 becomes
     * -170.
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
        // The pivot is moved first so that scale and rotation act around the gesture's start point
        // without making the view jump.
        setPivotKeepPosition(view, transform.pivotX, transform.pivotY);
        translateView(view, transform.deltaX, transform.deltaY);
        // Example: current scale 9.0 times factor 1.5 gives 13.5, which is clamped to maxScale 10.
        float scale = Math.max(transform.minimumScale, Math.min(transform.maximumScale, view.getScaleX() * transform.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(normalizeAngle(view.getRotation() + transform.deltaAngle));
    }

    @SuppressLint({"NewApi"})
    private static void translateView(View view, float tx, float ty) {
        float[] vec = new float[]{tx, ty};
        view.getMatrix().mapVectors(vec);
        view.setTranslationX(view.getTranslationX() + vec[0]);
        view.setTranslationY(view.getTranslationY() + vec[1]);
    }

    /**
     * Changing the pivot of a scaled or rotated view moves it on screen. This measures where the
     * local origin lands before and after, then offsets the translation to cancel the shift.
     */
    @SuppressLint({"NewApi"})
    private static void setPivotKeepPosition(View view, float px, float py) {
        if (view.getPivotX() != px || view.getPivotY() != py) {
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
        // The gesture detector sees every event, even when translation is disabled.
        this.gestureDetector.onTouchEvent(v, e);
        if (!this.translateEnabled) {
            return true;
        }
        switch (e.getActionMasked() & e.getAction()) {
            // 0 is ACTION_DOWN: the first finger becomes the tracked pointer.
            case 0:
                this.lastX = e.getX();
                this.lastY = e.getY();
                this.activePointerId = e.getPointerId(0);
                return true;
            // 1 is ACTION_UP and 3 is ACTION_CANCEL; both end tracking.
            case 1:
            case 3:
                this.activePointerId = -1;
                return true;
            // 2 is ACTION_MOVE. The last position is not updated here, so each move shifts the
            // view by the offset from the last recorded point.
            case 2:
                int pointerIndex = e.findPointerIndex(this.activePointerId);
                if (pointerIndex == -1) {
                    return true;
                }
                float x = e.getX(pointerIndex);
                float y = e.getY(pointerIndex);
                // While a multi-finger gesture runs, the detector owns movement and single-finger
                // drags are ignored.
                if (this.gestureDetector.isInProgress()) {
                    return true;
                }
                translateView(v, x - this.lastX, y - this.lastY);
                return true;
            // 6 is ACTION_POINTER_UP.
            case 6:
                // The active pointer went up: continue tracking with the other one.
                int pointerIndex2 = (((e.getAction() & 65280) >> 8));
                // 65280 (0xff00) shifted right by 8 extracts the index of the pointer that went
                // up.
                if (e.getPointerId(pointerIndex2) != this.activePointerId) {
                    return true;
                }
                if (pointerIndex2 != 0) {
                    firstPointerUp = false;
                }
                // If index 0 went up, tracking moves to index 1; otherwise it moves to index 0.
                this.lastX = e.getX(firstPointerUp ? 1 : 0);
                this.lastY = e.getY(firstPointerUp ? 1 : 0);
                this.activePointerId = e.getPointerId(firstPointerUp ? 1 : 0);
                return true;
            default:
                return true;
        }
    }
}
