/*
 * Multi-touch handler for TransformTouchListener. At gesture start it records the focus point and
 * the span vector. On each scale event it builds a TransformParams from the detector and applies
 * it to the touched view at once.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GestureEvent;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.ScaleGestureListener;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.TransformParams;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.Vector2D;

/**
 * Turns the detector's scale, span angle and focus movement into one TransformParams per event,
 * honoring the owner's enable flags.
 */
class TransformGestureListener extends ScaleGestureListener {
    /**
     * Focus point at gesture start; it serves as the pivot for every transform step and as the
     * origin for the translation offset.
     */
    private float startX;
    private float startY;
    final TransformTouchListener owner;
    /**
     * Span vector recorded at gesture start; onGestureScale measures the rotation angle against
     * it.
     */
    private Vector2D lastVector = new Vector2D();

    TransformGestureListener(TransformTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGestureBegin(View view, GestureEvent detector) {
        this.startX = detector.getFocusX();
        this.startY = detector.getFocusY();
        this.lastVector.set(detector.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onGestureScale(View view, GestureEvent detector) {
        TransformParams transform = new TransformParams();
        // Disabled features fall back to neutral values (scale 1, angle 0, offset 0), so
        // applyTransform leaves that aspect of the view unchanged.
        transform.deltaScale = this.owner.scaleEnabled ? detector.getScaleFactor() : 1.0f;
        transform.deltaAngle = this.owner.rotateEnabled ? Vector2D.angleBetween(this.lastVector, detector.getCurrentSpanVector()) : 0.0f;
        // The offset is the focus movement from the start point. For example, focus moving from
        // (100,200) to (130,190) gives deltaX 30 and deltaY -10.
        transform.deltaX = this.owner.translateEnabled ? detector.getFocusX() - this.startX : 0.0f;
        transform.deltaY = this.owner.translateEnabled ? detector.getFocusY() - this.startY : 0.0f;
        transform.pivotX = this.startX;
        transform.pivotY = this.startY;
        // The owner's scale limits are copied on every event, so changes to them apply from the
        // next event.
        transform.minimumScale = this.owner.minScale;
        transform.maximumScale = this.owner.maxScale;
        TransformTouchListener.applyTransform(view, transform);
        return false;
    }
}
