/*
 * Drives the collage editor end to end under Robolectric with native graphics, then checks the
 * pixels, transforms and state its controls produce. Each test opens the editor from the home
 * screen with no network and answers the photo picker the editor launches on start. It then works
 * the editor's controls. The helpers share one editor instance. pickPhoto must run before anything
 * reads the photo, mask or sticker views, because those are filled only after the pick result
 * arrives and the main looper runs. Touches are single-pointer events sent straight to views. idle
 * advances the paused main looper so that posted work finishes before the assertions.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.MainActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditTest {
    /**
     * Editor launched from the intent that home started; openFromHome rebuilds it before every
     * test.
     */
    private CollageEditActivity editor;

    /** Opens the editor from home's entry, as home offline would. */
    @Before
    public void openFromHome() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device reads as offline, so home takes its offline path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only records the intent home starts; nothing is launched yet.
        home.findViewById(R.id.btn_home_collage).performClick();
        // Building the editor from that recorded intent is what actually starts it, carrying
        // whatever extras home put on it.
        editor = Robolectric.buildActivity(CollageEditActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Answers the picker the editor opened on start with a 200 px photo, red left and blue right. */
    private void pickPhoto() throws Exception {
        Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // Blue fill first, then the red rectangle covers x 0..99, so x 10 reads pure red and the
        // red/blue edge lies between x 99 and 100.
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 100, 200, red);
        File file = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Pops the request the editor made on start; it must already exist, or the request code
        // and component checks below fail.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(GalleryPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Request code 300 must match, since receiveResult routes the result to the editor's
        // handler by that code.
        assertEquals(300, pick.requestCode);
        // The picked file reaches the editor through the result's "path" extra.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
        // Lets the decode and mask work the result posts finish before the caller reads any view.
        idle();
    }

    private static void idle() {
        // Moves the paused main looper's clock on by 100 ms, running everything posted in that
        // window, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static Bitmap shown(ImageView view) {
        // Works only while the view holds a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time equals event time and meta state is 0, so each call is a fresh single-pointer
        // gesture step at view-local x, y.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Taps cell i of the dialog's grid or font list. */
    private void tapCell(int id, int i) {
        // Idles first so the dialog's list has been built and has children to index.
        idle();
        ViewGroup cell = (ViewGroup) ((ViewGroup) editor.textDialog.findViewById(id)).getChildAt(i);
        // Each cell is a group whose first child carries the click listener, so the click goes to
        // that child, not the cell.
        cell.getChildAt(0).performClick();
    }

    @Test
    public void pickedPhotoIsShownAndCancelledPickClosesEditor() throws Exception {
        pickPhoto();
        // The mask bitmap takes the picked photo's 200 px width.
        assertEquals(200, CollageApplication.maskBitmap.getWidth());
        // Pixel (10, 100) lies in the red half, so the photo view shows the decoded photo
        // unchanged.
        assertEquals(Color.RED, shown(editor.photoView).getPixel(10, 100));
        assertNotNull(shown(editor.maskPreview));
        assertNotNull(shown(editor.maskTarget));

        // Built with no intent from home, so it still opens the picker on start.
        CollageEditActivity cancelled = Robolectric.buildActivity(CollageEditActivity.class).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(cancelled).getNextStartedActivityForResult();
        // A cancelled pick with no data must close the editor rather than leave it empty.
        shadowOf(cancelled).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void blurBarChangesMaskedPicture() throws Exception {
        pickPhoto();
        Bitmap blurred = shown(editor.maskPreview);
        Bitmap masked = shown(editor.maskTarget);
        // x 99 sits on the red/blue edge, so a blurred preview mixes blue in there and no longer
        // reads pure red.
        assertNotEquals(Color.RED, blurred.getPixel(99, 100));
        // Dragged to the start: level 0 shows the photo unblurred.
        View bar = editor.findViewById(R.id.pcpe_collage_blur_bar);
        // A touch at x 0 sets the seek bar to its minimum; ACTION_UP then ends the change.
        touch(bar, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, 0, bar.getHeight() / 2f);
        assertEquals(Color.RED, shown(editor.maskPreview).getPixel(99, 100));
        // sameAs compares pixel content, so this proves the masked picture was redrawn, not just
        // reassigned.
        assertFalse(masked.sameAs(shown(editor.maskTarget)));
    }

    @Test
    public void pickedShapeAndColourChangePicture() throws Exception {
        pickPhoto();
        ViewGroup shapes = editor.findViewById(R.id.pcpe_collage_shapes);
        // Child 3 picks the shape whose resource is BIG_IMAGE_IDS[3], which is why that same
        // resource is decoded next.
        shapes.getChildAt(3).performClick();
        Bitmap shape = BitmapFactory.decodeResource(editor.getResources(), ColorPalette.BIG_IMAGE_IDS[3]);
        Bitmap framed = shown(editor.maskTarget);
        // The framed picture takes the shape bitmap's size, not the photo's 200 px.
        assertEquals(shape.getWidth(), framed.getWidth());
        // A point on the ring between the shape's edge and the cut photo.
        assertEquals(shape.getPixel(128, 6), framed.getPixel(128, 6));

        ViewGroup colors = editor.findViewById(R.id.pcpe_collage_colors);
        // Colour cell 2 recolours the shape's ring; the next check expects that colour to be red
        // at the same ring point.
        colors.getChildAt(2).performClick();
        assertEquals(Color.RED, shown(editor.maskTarget).getPixel(128, 6));
    }

    @Test
    public void photoMovesWithDrag() throws Exception {
        pickPhoto();
        // Dragged on the picture, where the photo lies in the middle.
        View picture = editor.stickerView;
        // Both touches and the view share the picture's coordinates, so the centre hits the photo.
        float x = picture.getWidth() / 2f;
        float y = picture.getHeight() / 2f;
        touch(picture, MotionEvent.ACTION_DOWN, x, y);
        touch(picture, MotionEvent.ACTION_MOVE, x + 30, y + 20);
        touch(picture, MotionEvent.ACTION_UP, x + 30, y + 20);
        // A drag of (+30, +20) moves the photo view by exactly that delta, within a 0.01
        // tolerance.
        assertEquals(30, editor.photoView.getTranslationX(), 0.01);
        assertEquals(20, editor.photoView.getTranslationY(), 0.01);
    }

    @Test
    public void styledTextBecomesStickerOnDoneAndEmptyTextIsRefused() throws Exception {
        pickPhoto();
        editor.findViewById(R.id.pcpe_collage_text).performClick();
        idle();
        // Done with the field still empty must be refused with a toast and must leave the dialog
        // open.
        editor.doneTab.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.textDialog.isShowing());

        editor.editText.setText("Hi");
        // What one types reads on the field's box.
        Bitmap field = CascadeEditorActivity.captureView(editor.editText);
        // Samples the field's box a tenth of the way across, left of where "Hi" is drawn, at
        // mid-height.
        float box = Color.luminance(field.getPixel(field.getWidth() / 10, field.getHeight() / 2));
        // Text and box luminance must differ by more than half the 0..1 range for the typed text
        // to stand out.
        assertTrue(Math.abs(Color.luminance(editor.editText.getCurrentTextColor()) - box) > 0.5f);
        Typeface plain = editor.editText.getTypeface();
        editor.fontTab.performClick();
        tapCell(R.id.pcpe_collage_fonts, 1);
        // Font cell 1 swaps in a different Typeface object; identity is what is checked.
        assertNotSame(plain, editor.editText.getTypeface());
        editor.colorTab.performClick();
        tapCell(R.id.pcpe_collage_grid, 2);
        // Colour-grid cell i applies AssetCatalog.items[i], here index 2.
        assertEquals(AssetCatalog.items[2], editor.editText.getCurrentTextColor());
        editor.gridTab.performClick();
        assertEquals(View.VISIBLE, editor.backgroundPanel.getVisibility());
        // The first cell opens the colour picker, whose OK applies its colour.
        tapCell(R.id.pcpe_collage_grid, 0);
        // The picker's positive button applies its current colour, which the next check expects to
        // be red.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Color.RED, ((ColorDrawable) editor.editText.getBackground()).getColor());
        // Cell 5 replaces the picker colour with AssetCatalog.items[5]; this colour is then
        // counted in the sticker.
        tapCell(R.id.pcpe_collage_grid, 5);
        int background = AssetCatalog.items[5];
        assertEquals(background, ((ColorDrawable) editor.editText.getBackground()).getColor());
        editor.shadowTab.performClick();
        assertEquals(View.VISIBLE, editor.shadowPanel.getVisibility());
        // The shadow tab shows its own panel and hides the background panel; both share the grid
        // id.
        assertEquals(View.GONE, editor.backgroundPanel.getVisibility());
        tapCell(R.id.pcpe_collage_grid, 4);
        // In shadow mode the same grid cell index sets the shadow colour, here items[4].
        assertEquals(AssetCatalog.items[4], editor.editText.getShadowColor());

        // Captured before Done so the new sticker's pixels can be told apart from what was already
        // drawn.
        Bitmap before = CascadeEditorActivity.captureView(editor.stickerView);
        editor.doneTab.performClick();
        assertFalse(editor.textDialog.isShowing());
        idle();
        Bitmap after = CascadeEditorActivity.captureView(editor.stickerView);
        // Done must add a text sticker drawn on the chosen background, so more than 100 extra
        // pixels of that exact colour appear.
        assertTrue(count(after, background) > count(before, background) + 100);
    }

    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Counts exact ARGB matches, alpha included, so blended edge pixels never count.
                if (bitmap.getPixel(x, y) == color) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void saveWritesPngAndOpensShareScreen() throws Exception {
        pickPhoto();
        // Runs AsyncTask background work right on the calling thread, so the save has finished
        // when idle returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        editor.findViewById(R.id.pcpe_collage_save).performClick();
        idle();
        // The save stores the written file's path under "path" in the "myshare" preferences.
        String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
        Bitmap saved = BitmapFactory.decodeFile(path);
        // decodeFile returns null for a missing or non-image file; the path is the failure
        // message.
        assertNotNull(path, saved);
        // The saved picture keeps the sticker view's width.
        assertEquals(editor.stickerView.getWidth(), saved.getWidth());
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // Saving starts the share screen and closes the editor.
        assertTrue(editor.isFinishing());
    }
}
