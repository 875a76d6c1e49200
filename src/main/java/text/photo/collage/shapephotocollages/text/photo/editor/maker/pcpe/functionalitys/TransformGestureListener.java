/*
 * Turns a two-finger gesture into one transform on the touched view. At the start it records the
 * focus point and span vector. On each scale event it measures scale, rotation and movement
 * against those start values and hands them to TransformTouchListener.applyTransform. The owner's
 * flags decide which parts are passed as measured, and the owner's min and max scale are passed
 * along.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

class TransformGestureListener extends ScaleGestureListener {

    private Vector2D startVector = new Vector2D();
    private float startX;
    private float startY;
    final TransformTouchListener owner;

    TransformGestureListener(TransformTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGestureBegin(View view, GestureEvent gestureEvent) {
        this.startX = gestureEvent.getFocusX();
        this.startY = gestureEvent.getFocusY();
        this.startVector.set(gestureEvent.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureScale(View view, GestureEvent gestureEvent) {
        TransformParams transformParams = new TransformParams();
        // A disabled part gets a neutral value: 1.0 for scale and 0 for the angle and offsets.
        transformParams.deltaScale = this.owner.scaleEnabled ? gestureEvent.getScaleFactor() : 1.0f;
        // Rotation is gated by touchEnabled, and both translations by translateEnabled.
        transformParams.deltaAngle = this.owner.touchEnabled ? Vector2D.angleBetween(this.startVector, gestureEvent.getCurrentSpanVector()) : 0.0f;
        // Offsets count from the start focus; a start of (100, 200) and a current focus of (130,
        // 180) give deltaX 30 and deltaY -20.
        transformParams.deltaX = this.owner.translateEnabled ? gestureEvent.getFocusX() - this.startX : 0.0f;
        transformParams.deltaY = this.owner.translateEnabled ? gestureEvent.getFocusY() - this.startY : 0.0f;
        transformParams.pivotX = this.startX;
        transformParams.pivotY = this.startY;
        transformParams.minimumScale = this.owner.minScale;
        transformParams.maximumScale = this.owner.maxScale;
        TransformTouchListener.applyTransform(view, transformParams);
        return false;
    }
}
