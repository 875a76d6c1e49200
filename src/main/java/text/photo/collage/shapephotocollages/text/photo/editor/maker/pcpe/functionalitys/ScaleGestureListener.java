package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

/**
 * Receives the two-finger gestures of a GestureEvent. Returning true from onGestureScale makes the
 * current event the base of the next one; returning false keeps the values relative to the
 * gesture's start.
 */
public class ScaleGestureListener {

    public boolean onGestureBegin(View view, GestureEvent detector) {
        return true;
    }

    public boolean onGestureScale(View view, GestureEvent detector) {
        return false;
    }
}
