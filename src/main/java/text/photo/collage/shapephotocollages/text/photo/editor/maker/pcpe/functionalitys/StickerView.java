/*
 * Stickers are kept in one list in drawing order and drawn after the children, so the sticker
 * added last sits on top and is hit first. Touch handling is a small state machine. A down picks
 * ICON or DRAG, or passes the touch on. A second finger turns DRAG into ZOOM. Each move rebuilds
 * the sticker's matrix from a snapshot taken at the latest down. Release settles button taps, drag
 * ends, clicks and double taps for the callback. A sticker added before the first layout waits in
 * unplaced until onLayout knows the view's size.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the picture's layers as children and draws stickers over them. One finger drags the
 * touched sticker, two fingers scale and turn it about their midpoint, a tap selects it. The
 * selected sticker shows a border, a delete button (red, top left) and a flip button (blue, top
 * right). Touches that hit no sticker go on to the children.
 */
public class StickerView extends FrameLayout {
    /**
     * Gesture states held in mode. ICON means the down landed on one of the selected sticker's
     * buttons.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private static final int ICON = 3;
    /**
     * Index of the delete button within iconPoints; index 1 is the flip button.
     */
    private static final int DELETE_ICON = 0;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Stickers whose matrix is not set yet because the view had no size; onLayout places them and
     * clears the list.
     */
    private final List<Sticker> unplaced = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Copy of the handled sticker's matrix at the latest down. Every move starts from it, so each
     * move sets the transform from the gesture's start instead of adding to the previous move.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * 12 dp in pixels, for example 36 px at density 3. It is both the drawn button radius and the
     * hit radius.
     */
    private final float iconRadius;
    /**
     * At release, a finger that moved less than this on both axes counts as a tap.
     */
    private final int touchSlop;
    private Sticker handlingSticker;
    /**
     * Sticker and time of the previous tap, compared at each release to detect a double tap.
     */
    private Sticker lastClicked;
    private long lastClickTime;
    private StickerCallback callback;
    private boolean locked;
    private boolean constrained;
    private int mode = NONE;
    private int touchedIcon;
    private float downX;
    private float downY;
    /**
     * Pivot for scaling and rotation, fixed where the second finger went down.
     */
    private float midX;
    private float midY;
    /**
     * Finger spacing and angle at the second finger's down; later moves divide by the spacing and
     * subtract the angle.
     */
    private float downDistance;
    private float downAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        iconPaint.setStrokeWidth(3);
    }

    /**
     * A locked view shows no selection and leaves every touch to its children.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /**
     * When constrained, a sticker's centre cannot leave the view.
     */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerCallback callback) {
        this.callback = callback;
    }

    /**
     * Places the sticker in the middle, its longer side half the view's shorter side, and selects
     * it. Before the first layout the placing waits for it.
     */
    public void addSticker(Sticker sticker) {
        // The sticker joins the drawing list at once and draws on top; only its matrix waits for
        // layout.
        stickers.add(sticker);
        if (isLaidOut()) {
            place(sticker);
        } else {
            unplaced.add(sticker);
        }
        selectSticker(sticker);
    }

    public void selectSticker(Sticker sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    private void place(Sticker sticker) {
        // Worked example: a 1080x1920 view and a 400x200 sticker give scale 1080 / 2 / 400 = 1.35
        // and a 540x270 result, translated to (270, 825). setScale resets the matrix first, so any
        // earlier transform is dropped.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        sticker.getMatrix().setScale(scale, scale);
        sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs on every layout, but unplaced is empty after the first, so later layouts leave
        // moved stickers where they are.
        for (Sticker sticker : unplaced) {
            place(sticker);
        }
        unplaced.clear();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so every sticker appears over them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        // onSave in the text editor sets locked for its capture, so the frame and buttons stay out
        // of the saved picture.
        if (locked || handlingSticker == null) {
            return;
        }
        // Corners come as top-left, top-right, bottom-left, bottom-right.
        float[] c = handlingSticker.getMappedCornerPoints();
        // Four segments given as x1, y1, x2, y2 groups: top-left to top-right, top-right to
        // bottom-right, bottom-right to bottom-left, bottom-left to top-left. They close the
        // outline even when the sticker is rotated.
        canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
        float[] icons = iconPoints(handlingSticker);
        for (int i = 0; i < 2; i++) {
            float x = icons[2 * i];
            float y = icons[2 * i + 1];
            iconPaint.setColor(i == DELETE_ICON ? Color.RED : Color.BLUE);
            canvas.drawCircle(x, y, iconRadius, iconPaint);
            // Switches to white for the glyph; the fill colour is set again on the next pass.
            iconPaint.setColor(Color.WHITE);
            float r = iconRadius / 2;
            if (i == DELETE_ICON) {
                canvas.drawLines(new float[]{x - r, y - r, x + r, y + r, x - r, y + r, x + r, y - r}, iconPaint);
            } else {
                canvas.drawLine(x - r, y, x + r, y, iconPaint);
            }
        }
    }

    private float[] iconPoints(Sticker sticker) {
        // The sticker's local top-left (0, 0) and top-right (width, 0) go through
        // sticker.mapPoints, and the result is read as two x, y pairs. That lets the buttons
        // follow scaling, rotation and moves.
        return sticker.mapPoints(new float[]{0, 0, sticker.getWidth(), 0});
    }

    /**
     * The index of the selected sticker's button at (x, y), or -1.
     */
    private int findIcon(float x, float y) {
        if (handlingSticker == null) {
            return -1;
        }
        float[] icons = iconPoints(handlingSticker);
        // Delete is checked before flip, so where the two circles overlap, delete wins; a distance
        // equal to the radius still counts as a hit.
        for (int i = 0; i < 2; i++) {
            if (Math.hypot(icons[2 * i] - x, icons[2 * i + 1] - y) <= iconRadius) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The topmost sticker at (x, y), or null.
     */
    private Sticker findSticker(float x, float y) {
        // Searches from the end of the list, which is drawn last, so where stickers overlap the
        // topmost one wins.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The gesture is taken from the children only at a down on a button or a sticker, after
        // which the rest of it reaches onTouchEvent. Any other down goes to the children.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) >= 0 || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                touchedIcon = findIcon(downX, downY);
                Sticker touched = findSticker(downX, downY);
                // Buttons are tested before stickers, so a button lying over another sticker still
                // counts as a button.
                if (touchedIcon >= 0) {
                    mode = ICON;
                } else if (touched != null) {
                    selectSticker(touched);
                    downMatrix.set(touched.getMatrix());
                    mode = DRAG;
                } else {
                    // No hit: FrameLayout's default handling, which returns false unless the view
                    // is clickable, so no further events of this gesture arrive.
                    return super.onTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a drag can become a zoom; a second finger during ICON or NONE, or a third
                // finger, changes nothing.
                if (mode == DRAG) {
                    midX = (event.getX(0) + event.getX(1)) / 2;
                    midY = (event.getY(0) + event.getY(1)) / 2;
                    downDistance = distance(event);
                    downAngle = angle(event);
                    // The snapshot is taken again so the zoom starts from wherever the drag left
                    // the sticker.
                    downMatrix.set(handlingSticker.getMatrix());
                    mode = ZOOM;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG || mode == ZOOM) {
                    Matrix matrix = handlingSticker.getMatrix();
                    matrix.set(downMatrix);
                    if (mode == DRAG) {
                        // getX() reads pointer index 0, the finger that started the drag.
                        matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    } else {
                        // Example: fingers 200 px apart at the second down and 300 px now give
                        // scale 1.5. An angle going from 30° to 75° turns the sticker 45° about
                        // the fixed midpoint.
                        float scale = distance(event) / downDistance;
                        matrix.postScale(scale, scale, midX, midY);
                        matrix.postRotate(angle(event) - downAngle, midX, midY);
                    }
                    if (constrained) {
                        // The mapped centre is moved back inside [0, width] x [0, height]. For
                        // example, a centre at x = -50 shifts by +50.
                        PointF center = handlingSticker.getMappedCenter();
                        matrix.postTranslate(Math.max(0, Math.min(getWidth(), center.x)) - center.x,
                                Math.max(0, Math.min(getHeight(), center.y)) - center.y);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of two fingers ends the zoom and sets NONE, so the finger still
                // down does not drag until a new down.
                if (mode == ZOOM && callback != null) {
                    callback.onStickerZoomFinished(handlingSticker);
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_UP:
                // onUp reads mode, so it must run before mode is reset.
                onUp(event);
                mode = NONE;
                invalidate();
                return true;
            default:
                // ACTION_CANCEL and any other action end the gesture without a callback.
                mode = NONE;
                return true;
        }
    }

    private void onUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        // A button fires only if the finger lifts on the same button it went down on.
        if (mode == ICON && findIcon(event.getX(), event.getY()) == touchedIcon) {
            if (touchedIcon == DELETE_ICON) {
                // handlingSticker is cleared so no frame is drawn for the removed sticker.
                stickers.remove(sticker);
                handlingSticker = null;
                if (callback != null) {
                    callback.onStickerDeleted(sticker);
                }
            } else {
                sticker.setFlipped(!sticker.isFlipped());
                if (callback != null) {
                    callback.onStickerFlipped(sticker);
                }
            }
        } else if (mode == DRAG && callback != null) {
            // Example: with a slop of 24 px, a 30 px horizontal move reports drag finished and no
            // click. Without a callback, none of this runs and no tap is recorded.
            if (Math.abs(event.getX() - downX) >= touchSlop || Math.abs(event.getY() - downY) >= touchSlop) {
                callback.onStickerDragFinished(sticker);
                return;
            }
            callback.onStickerClicked(sticker);
            // A second tap on the same sticker within the double-tap timeout reports a double tap
            // right after its click.
            if (sticker == lastClicked && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                callback.onDoubleTapped(sticker);
            }
            // The record updates on every tap, so three quick taps give two double taps.
            lastClicked = sticker;
            lastClickTime = event.getEventTime();
        }
    }

    private static float distance(MotionEvent event) {
        // Spacing of pointers 0 and 1; any further fingers are ignored.
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        // atan2 returns -180° to 180°. Crossing that line makes the angle difference jump by 360°,
        // which gives the same rotation.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
