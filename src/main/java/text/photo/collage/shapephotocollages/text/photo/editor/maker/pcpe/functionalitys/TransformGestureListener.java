package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;

/**
 * Converts multi-touch gestures into a transform for the owner's view, respecting the owner's
 * enable flags and scale limits.
 */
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
        // The start focus and vector are captured once. Later translation is the total offset
        // since the gesture began, not a per-event delta. Example: start (100, 200) and focus
        // (130, 180) give (30, -20).
        this.startX = gestureEvent.getFocusX();
        this.startY = gestureEvent.getFocusY();
        this.startVector.set(gestureEvent.getVector());
        return true;
    }

    @Override
    public boolean onGestureTransform(View view, GestureEvent gestureEvent) {
        TransformParams transformParams = new TransformParams(this.owner);
        // Disabled parts get neutral values: scale 1 and rotation or offset 0.
        transformParams.scale = this.owner.scaleEnabled ? gestureEvent.getScale() : 1.0f;
        // Rotation is gated by translateEnabled, and both translations by touchEnabled.
        transformParams.rotation = this.owner.translateEnabled ? Vector2D.angleBetween(this.startVector, gestureEvent.getVector()) : 0.0f;
        transformParams.translateX = this.owner.touchEnabled ? gestureEvent.getFocusX() - this.startX : 0.0f;
        transformParams.translateY = this.owner.touchEnabled ? gestureEvent.getFocusY() - this.startY : 0.0f;
        // The pivot stays at the starting focus for the whole gesture.
        transformParams.pivotX = this.startX;
        transformParams.pivotY = this.startY;
        transformParams.minScale = this.owner.minScale;
        transformParams.maxScale = this.owner.maxScale;
        TransformTouchListener.applyTransform(view, transformParams);
        return false;
    }
}
