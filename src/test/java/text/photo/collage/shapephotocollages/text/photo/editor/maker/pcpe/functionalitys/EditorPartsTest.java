/*
 * Tests the editor's building blocks directly, without an activity: the sticker view's drawing and
 * gestures, the two pinch listeners' scale limits, and the colour grids' callbacks. Callbacks and
 * layer touches all append to one shared log, calls. Tests assert that log's exact text and order,
 * so every event a test sends changes the expected string. Multi-pointer events are built by hand
 * with a clock that moves 50 ms per event. Views are measured and laid out by hand at a fixed size
 * so that coordinates in the assertions are exact.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.ItemBarBuilder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorPartsTest {
    /**
     * Shared application context for every view and adapter built here.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Log that the recorders and layer touch listeners append to; tests compare its toString.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Event clock; each event built moves it on 50 ms.
     */
    private long time;

    /** Records every call to the given callback interface as "method argument". */
    private <T> T recorder(Class<T> type) {
        // A dynamic proxy implements the callback interface; each call is logged as its method
        // name, a space and the first argument.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Sticker arguments log as empty text so the expected strings don't depend on object
            // identity; args[0] is read for every method, so recorded methods take at least one
            // argument.
            calls.add(method.getName() + " " + (args[0] instanceof Sticker ? "" : args[0]));
            // null is the result of every proxied call, which suits void methods.
            return null;
        }));
    }

    /** A touch event with one pointer per x,y pair; the pointer that goes down or up is the last. */
    private MotionEvent event(int action, float... xy) {
        // Two floats per pointer, so xy of length 4 gives two pointers with ids 0 and 1.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // The changing pointer is put at the last index: with two pointers, index 1 is shifted
            // by ACTION_POINTER_INDEX_SHIFT into the action.
            action |= (n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        // Events come 50 ms apart, so a tap's down and up, and two taps in a row, stay close in
        // time.
        time += 50;
        // Down time 0 and the running event time; precision 1 and no flags.
        return MotionEvent.obtain(0, time, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void touch(View view, int action, float... xy) {
        view.dispatchTouchEvent(event(action, xy));
    }

    private void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static void layOut(ViewGroup group, int size) {
        // EXACTLY forces the given size on both axes whatever the children ask for.
        int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        group.measure(spec, spec);
        group.layout(0, 0, size, size);
    }

    /** A 200 px sticker view holding one layer that counts its touches, with a green sticker. */
    private StickerView stickerView(View layer, Sticker sticker) {
        StickerView view = new StickerView(app);
        // The white background makes unpainted pixels read as Color.WHITE in captures.
        view.setBackgroundColor(Color.WHITE);
        // The layer fills the whole 200 px view beneath the sticker.
        view.addView(layer, new FrameLayout.LayoutParams(200, 200));
        // calls.add returns true, so the layer claims each touch and so receives the UP after its
        // DOWN.
        layer.setOnTouchListener((v, e) -> calls.add("layer " + e.getActionMasked()));
        view.setOnStickerOperationListener(recorder(StickerCallback.class));
        // The listener is set before the sticker is added, so callbacks from the add are recorded
        // too.
        view.addSticker(sticker);
        // Laid out last; captures and touch coordinates depend on the 200 px size.
        layOut(view, 200);
        return view;
    }

    private static Sticker greenSticker() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        return new DrawableSticker(new BitmapDrawable(null, bitmap));
    }

    private static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The view must already be laid out, or its zero size fails createBitmap.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void stickerIsDrawnIntoCaptureAndLockHidesSelectionAndPassesTouches() {
        StickerView view = stickerView(new View(app), greenSticker());
        // Placed in the middle at half the view: 50..150; the delete button sits on (50, 50).
        Bitmap unlocked = capture(view);
        // 20 px scaled to half of 200 gives a 100 px sticker over 50..150, so (100, 100) is green
        // and (20, 20) is background.
        assertEquals(Color.GREEN, unlocked.getPixel(100, 100));
        assertEquals(Color.WHITE, unlocked.getPixel(20, 20));
        // Pixel (42, 50) is on the delete button drawn at the corner (50, 50), read here as red.
        assertEquals(Color.RED, unlocked.getPixel(42, 50));
        tap(view, 100, 100);
        // An unlocked tap on the sticker reports a click and does not reach the layer.
        assertEquals("[onStickerClicked ]", calls.toString());

        calls.clear();
        view.setLocked(true);
        Bitmap locked = capture(view);
        assertEquals(Color.GREEN, locked.getPixel(100, 100));
        // Locked, the view draws no selection icons, so the delete button's pixel is background.
        assertEquals(Color.WHITE, locked.getPixel(42, 50));
        tap(view, 100, 100);
        // Locked touches pass through: the layer logs ACTION_DOWN (0) and then ACTION_UP (1).
        assertEquals("[layer 0, layer 1]", calls.toString());
    }

    @Test
    public void gesturesMoveScaleSelectAndDeleteStickersAndFireCallbacks() {
        Sticker sticker = greenSticker();
        StickerView view = stickerView(new View(app), sticker);
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_MOVE, 130, 120);
        touch(view, MotionEvent.ACTION_UP, 130, 120);
        // Dragging from (100, 100) to (130, 120) moves the centre by the same (+30, +20).
        assertEquals(new PointF(130, 120), sticker.getMappedCenter());

        // Two taps in quick succession are a double tap; a touch beside the sticker reaches the layer.
        tap(view, 130, 120);
        tap(view, 130, 120);
        // (10, 10) misses the sticker, so the layer logs this tap.
        tap(view, 10, 10);
        // Its flip button sits on the top-right corner, here (180, 70).
        tap(view, 180, 70);
        assertTrue(sticker.isFlipped());

        touch(view, MotionEvent.ACTION_DOWN, 120, 120);
        // Second finger 20 px from the first.
        touch(view, MotionEvent.ACTION_POINTER_DOWN, 120, 120, 140, 120);
        // The gap grows from 20 to 40, so the scale doubles: the sticker's 20 px source width was
        // 100 px on screen and is now 200.
        touch(view, MotionEvent.ACTION_MOVE, 110, 120, 150, 120);
        touch(view, MotionEvent.ACTION_POINTER_UP, 110, 120, 150, 120);
        touch(view, MotionEvent.ACTION_UP, 110, 120);
        float[] corners = sticker.mapPoints(new float[]{0, 0, 20, 0});
        assertEquals(200, corners[2] - corners[0], 0.01);

        // Constrained, a drag cannot take the sticker's centre past the view's edge.
        view.setConstrained(true);
        touch(view, MotionEvent.ACTION_DOWN, 130, 120);
        touch(view, MotionEvent.ACTION_MOVE, 630, 120);
        touch(view, MotionEvent.ACTION_UP, 630, 120);
        // The 500 px drag to x 630 is clamped at the 200 px view's right edge.
        assertEquals(200, sticker.getMappedCenter().x, 0.01);

        // The selected sticker's delete button sits on its top-left corner.
        corners = sticker.mapPoints(new float[]{0, 0});
        tap(view, corners[0], corners[1]);
        // Expected log: drag end; click, click, double tap; the layer's down and up; flip; zoom
        // end; drag end; delete.
        assertEquals("[onStickerDragFinished , onStickerClicked , onStickerClicked , onDoubleTapped , layer 0, layer 1, "
                + "onStickerFlipped , onStickerZoomFinished , onStickerDragFinished , onStickerDeleted ]", calls.toString());
        // After the delete, the sticker's old area shows background again.
        assertEquals(Color.WHITE, capture(view).getPixel(190, 120));
    }

    /** A 100 px view at the top left of a 400 px frame, moved by the listener; two fingers go down on it. */
    private View twoFingersOn(View.OnTouchListener listener) {
        FrameLayout parent = new FrameLayout(app);
        View photo = new View(app);
        // The photo takes only the top-left 100 px of a 400 px frame.
        parent.addView(photo, new FrameLayout.LayoutParams(100, 100));
        photo.setOnTouchListener(listener);
        layOut(parent, 400);
        touch(parent, MotionEvent.ACTION_DOWN, 40, 50);
        // Fingers at x 40 and 60, 20 px apart, both over the photo.
        touch(parent, MotionEvent.ACTION_POINTER_DOWN, 40, 50, 60, 50);
        return photo;
    }

    @Test
    public void pinchScalesTheViewWithinTheListenersLimits() {
        // The same checks run on the functionalitys listener and the pcpe one.
        View.OnTouchListener[] listeners = {new TransformTouchListener(),
                new text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.TransformTouchListener()};
        for (View.OnTouchListener listener : listeners) {
            View photo = twoFingersOn(listener);
            View parent = (View) photo.getParent();
            // Span from 20 to 40 gives scale 2; the midpoint stays at x 50, so translation stays
            // 0.
            touch(parent, MotionEvent.ACTION_MOVE, 30, 50, 70, 50);
            assertEquals(2, photo.getScaleX(), 0.01);
            assertEquals(0, photo.getTranslationX(), 0.01);
            // Span 400 would give 20x; both axes stop at 10.
            touch(parent, MotionEvent.ACTION_MOVE, 0, 50, 400, 50);
            assertEquals(10, photo.getScaleX(), 0.01);
            assertEquals(10, photo.getScaleY(), 0.01);
        }

        // With translation off, two fingers moving together leave the view where it is.
        TransformTouchListener fixed = new TransformTouchListener();
        fixed.translateEnabled = false;
        View photo = twoFingersOn(fixed);
        // Both fingers move 20 px right with the span unchanged, so only translation could move
        // the view, and it is off.
        touch((View) photo.getParent(), MotionEvent.ACTION_MOVE, 60, 50, 80, 50);
        assertEquals(0, photo.getTranslationX(), 0.01);
    }

    @Test
    public void eachColourGridReportsTheTappedColourToItsOwnCallback() {
        GridClickHandler handler = recorder(GridClickHandler.class);
        FrameLayout parent = new FrameLayout(app);
        // Each adapter's cell is found by using its colour value as the view id; the grids differ
        // in which callback they fire.
        new GridAdapter(app, 0, AssetCatalog.items, handler).getView(0, null, parent).findViewById(Color.parseColor("#f2f1f0")).performClick();
        new FileGridAdapter(app, 0, AssetCatalog.items, handler).getView(1, null, parent).findViewById(Color.parseColor("#123123")).performClick();
        new BorderStyleAdapter(app, 0, AssetCatalog.items, handler).getView(3, null, parent).findViewById(Color.BLACK).performClick();
        LinearLayout bar = new LinearLayout(app);
        // Item 2 of the built bar reports red through onColorSelected.
        ItemBarBuilder.populateColorItems(app, bar, handler, 0);
        bar.getChildAt(2).performClick();
        // Each grid reaches its own callback once, in click order.
        assertEquals("[onColorSelected " + Color.parseColor("#f2f1f0") + ", onColorClick " + Color.parseColor("#123123")
                + ", onShadowClick " + Color.BLACK + ", onColorSelected " + Color.RED + "]", calls.toString());
    }
}
