/*
 * Tracks two pointers by id, from the second finger going down until either of them lifts or the
 * touch stream ends. Each step runs in a fixed order: onTouchEvent picks the step, update derives
 * span, focus and scale, and the listener's return values decide whether tracking starts and
 * whether the base event moves forward.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.MotionEvent;
import android.view.View;

/**
 * Detects two-finger scale and rotate in the touched view's coordinates. The values compare the
 * current event with the base event: the event where the second finger went down, or the last
 * one the listener accepted.
 */
public class GestureEvent {
    private final ScaleGestureListener listener;
    private final Vector2D currentSpanVector = new Vector2D();
    private MotionEvent baseEvent;
    private boolean inProgress;
    private int firstId;
    private int secondId;
    private float focusX;
    private float focusY;
    private float scaleFactor;

    public GestureEvent(ScaleGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!inProgress) {
                    firstId = event.getPointerId(0);
                    // If the pointer going down is at index 0, the second id is taken from index
                    // 1, so the two tracked ids differ.
                    secondId = event.getPointerId(event.getActionIndex() == 0 ? 1 : event.getActionIndex());
                    baseEvent = MotionEvent.obtain(event);
                    // The base is set before update, so the first scale factor is 1: the span is
                    // divided by the same span.
                    update(event);
                    // A false return leaves inProgress off, so moves are ignored until another
                    // pointer goes down.
                    inProgress = listener.onGestureBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress) {
                    update(event);
                    // Only an accepted step moves the base forward. If the listener declines, the
                    // next scale is still measured from the older base, so small moves add up.
                    if (listener.onGestureScale(view, this)) {
                        baseEvent.recycle();
                        baseEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int upId = event.getPointerId(event.getActionIndex());
                // Lifting a third, untracked finger leaves the gesture running.
                if (upId == firstId || upId == secondId) {
                    reset();
                }
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        return true;
    }

    private void update(MotionEvent event) {
        int first = event.findPointerIndex(firstId);
        int second = event.findPointerIndex(secondId);
        float x = event.getX(first);
        float y = event.getY(first);
        currentSpanVector.set(event.getX(second) - x, event.getY(second) - y);
        focusX = x + currentSpanVector.x / 2;
        focusY = y + currentSpanVector.y / 2;
        int baseFirst = baseEvent.findPointerIndex(firstId);
        int baseSecond = baseEvent.findPointerIndex(secondId);
        float baseSpan = (float) Math.hypot(baseEvent.getX(baseSecond) - baseEvent.getX(baseFirst),
                baseEvent.getY(baseSecond) - baseEvent.getY(baseFirst));
        // Fingers 100 px apart in the base event and 150 px apart now give 1.5. A zero base span
        // gives 1, so there is no division by zero.
        scaleFactor = baseSpan > 0 ? currentSpanVector.length() / baseSpan : 1.0f;
    }

    private void reset() {
        if (baseEvent != null) {
            baseEvent.recycle();
            baseEvent = null;
        }
        inProgress = false;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    public Vector2D getCurrentSpanVector() {
        return currentSpanVector;
    }

    /**
     * Span length now divided by the span length of the base event.
     */
    public float getScaleFactor() {
        return scaleFactor;
    }
}
