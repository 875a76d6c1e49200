/*
 * Touch listener that moves, scales and rotates the view it is set on. Every event first goes to a
 * GestureEvent helper built with a TransformGestureListener for this listener. The listener itself
 * tracks one pointer and translates the view by that pointer's movement when no gesture is in
 * progress. The static applyTransform applies the pivot, translation, clamped scale and normalized
 * rotation from a TransformParams.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transform little helper class.
 */
public class TransformTouchListener implements View.OnTouchListener {

    /**
     * Enable or disable translating of the view
     */
    public boolean translateEnabled = true;

    /**
     * Enable or disable processing of touch events
     */
    public boolean touchEnabled = true;

    /**
     * Enable or disable scaling for the view
     */
    public boolean scaleEnabled = true;

    /**
     * The minimal scale value
     */
    public float minScale = 0.5f;

    /**
     * The maximal scale value
     */
    public float maxScale = 10.0f;

    private GestureEvent gestureHelper;
    /**
     * -1 means no pointer is tracked.
     */
    private int pointerId = -1;
    private float lastX;
    private float lastY;

    public TransformTouchListener() {
        gestureHelper = new GestureEvent(new TransformGestureListener(this));
    }

    /**
     * Brings an angle / rotation value back towards the range [-180, 180] by one full turn
     *
     * @param angle The angle to normalize
     * @return The normalized angle
     */
    private static float normalizeAngle(float angle) {
        // Only one correction is made: 190 becomes -170 and -200 becomes 160, but 540 only becomes
        // 180.
        if (angle > 180)
            angle -= 360;
        else if (angle < -180)
            angle += 360;

        return angle;
    }

    /**
     * Apply the transformation parameters to view
     *
     * @param view   The view to apply the transformation params to
     * @param params The parameters to apply
     */
    @SuppressLint("NewApi")
    static void applyTransform(View view, TransformParams params) {
        // The pivot is moved first, without shifting the view on screen, so the scale and rotation
        // below happen around the gesture's pivot.
        setPivotKeepPosition(view, params.pivotX, params.pivotY);

        translateView(view, params.deltaX, params.deltaY);

        // Scale is multiplied by deltaScale and clamped to the params' limits; for example, scale
        // 4 times 3 is 12, which is held at 10 when maximumScale is 10. X and Y always get the
        // same scale.
        float newScale = view.getScaleX() * params.deltaScale;
        newScale = Math.max(params.minimumScale, Math.min(params.maximumScale, newScale));
        view.setScaleX(newScale);
        view.setScaleY(newScale);

        float newAngle = normalizeAngle(view.getRotation() + params.deltaAngle);
        view.setRotation(newAngle);
    }

    @SuppressLint("NewApi")
    private static void translateView(View view, float dx, float dy) {
        // The delta is mapped through the view's matrix as a vector, so a move in the view's own
        // coordinates becomes the matching shift in its parent, with scale and rotation applied;
        // at scale 2, a 10 px move shifts the view by 20 px.
        float[] point = new float[]{dx, dy};

        Matrix viewMatrix = view.getMatrix();
        viewMatrix.mapVectors(point);

        float x = view.getTranslationX() + point[0];
        float y = view.getTranslationY() + point[1];
        view.setTranslationX(x);
        view.setTranslationY(y);
    }

    @SuppressLint("NewApi")
    private static void setPivotKeepPosition(View view, float x, float y) {
        // Changing the pivot alone would move a scaled or rotated view, so the origin's position
        // is mapped before and after, and the translation absorbs the difference.
        if (view.getPivotX() != x || view.getPivotY() != y) {
            float[] pout1 = new float[]{0.f, 0.f};
            float[] pout2 = new float[]{0.f, 0.f};

            Matrix viewMatrix = view.getMatrix();
            viewMatrix.mapPoints(pout1);
            view.setPivotX(x);
            view.setPivotY(y);
            view.getMatrix().mapPoints(pout2);

            float dx = pout2[0] - pout1[0];
            float dy = pout2[1] - pout1[1];

            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The gesture helper gets the event before the touchEnabled check; with touch off, this
        // method returns true and skips its own drag handling.
        gestureHelper.onTouchEvent(view, event);

        if (!touchEnabled)
            return true;

        int action = event.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;

        switch (actionCode) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);

                // Only the tracked pointer lifting matters; with three or more fingers, the
                // replacement is still always index 0 or 1.
                if (pointerId == this.pointerId) {
                    //Will select another pointer to continue translation without jumps
                    pointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(pointerIndex);
                    lastY = event.getY(pointerIndex);
                    this.pointerId = event.getPointerId(pointerIndex);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With pointerId at -1, findPointerIndex returns -1 on later moves, so no drag
                // happens until the next ACTION_DOWN.
                this.pointerId = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                pointerIndex = event.findPointerIndex(this.pointerId);

                if (pointerIndex != -1) {
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);

                    if (!gestureHelper.isInProgress()) {
                        // lastX and lastY stay fixed while moving, because events are in the
                        // view's own coordinates and the view follows the finger; each delta is
                        // only what the view has not yet caught up.
                        float dx = x - lastX;
                        float dy = y - lastY;
                        translateView(view, dx, dy);
                    }
                }
                break;
            default:
                break;
        }

        return true;
    }

}
