/*
 * Robolectric tests, with native graphics so pixels can be read, that drive the photo editor as
 * reached from home. They cover picking a photo through the album picker's result, blurring it
 * with the effect bar, dragging it, building a text sticker through the text dialog's tabs, grids
 * and strips, and saving a PNG before the share screen opens. Every test runs offline. Helpers
 * answer the picker with a PNG file in the cache directory and count exact pixels of a colour in
 * captured views.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.AssetCatalog;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.ShareActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage.AlbumPickerActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    /**
     * Fully opaque colours, so exact pixel comparisons hold after the lossless PNG round trip.
     */
    private static final int RED = Color.RED, BLUE = Color.BLUE, YELLOW = Color.YELLOW;

    @Before
    public void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Runs before each test, so every screen here starts with no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Opens the editor from home's entry and waits for the picture to be built. */
    private static PhotoEditorActivity open() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The editor is started from home's button and then rebuilt from the captured intent, so
        // any extras home sets reach it.
        home.findViewById(R.id.btn_home_photo_editor).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoEditorActivity.class.getName(), intent.getComponent().getClassName());
        // Clears home's recorded start, so the next recorded start is the editor's own picker
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        // The save button becoming clickable is taken as the sign that the picture is built.
        StartApp.waitFor(() -> editor.saveButton.isClickable());
        return editor;
    }

    /** Answers the editor's photo picker (request 300) with the given photo, saved as a file. */
    private static void pickPhoto(PhotoEditorActivity editor, Bitmap photo) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        // Request code 300 marks the photo picker.
        assertEquals(300, picker.requestCode);
        assertEquals(AlbumPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The photo is handed over as a file path in the "path" extra, so it is first written as a
        // lossless PNG.
        File file = new File(editor.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("path", file.getPath()));
    }

    /** A photo of one colour. */
    private static Bitmap plain(int color) {
        Bitmap photo = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        return photo;
    }

    private static Bitmap photo(PhotoEditorActivity editor) {
        // Assumes the shown drawable is a BitmapDrawable; any other drawable type makes the cast
        // throw.
        return ((BitmapDrawable) editor.effectImageView.getDrawable()).getBitmap();
    }

    /** A photo whose left half is red and right half blue. */
    private static Bitmap halves() {
        int[] pixels = new int[100 * 100];
        for (int i = 0; i < pixels.length; i++) {
            // i % 100 is the column, so columns 0 to 49 are red and 50 to 99 blue; for example, i
            // = 5049 is row 50, column 49, and is red.
            pixels[i] = i % 100 < 50 ? RED : BLUE;
        }
        return Bitmap.createBitmap(pixels, 100, 100, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void everyVisitOpensPickerAndShowsItsOwnPhoto() throws Exception {
        // Without a photo, a cancelled pick closes the editor.
        PhotoEditorActivity cancelled = open();
        // A cancelled pick with no data, made before any photo was chosen, must end the editor.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        PhotoEditorActivity editor = open();
        // Before any pick, the frame's background is a bitmap that is white at its top-left pixel.
        assertEquals(Color.WHITE, ((BitmapDrawable) editor.findViewById(R.id.phfrmas).getBackground()).getBitmap().getPixel(0, 0));
        pickPhoto(editor, halves());
        assertEquals(RED, photo(editor).getPixel(10, 50));
        assertEquals(BLUE, photo(editor).getPixel(90, 50));

        // The next visit asks again and shows the photo picked in it.
        editor = open();
        // A fresh visit starts with no drawable, so nothing from the last visit carries over.
        assertNull(editor.effectImageView.getDrawable());
        pickPhoto(editor, plain(YELLOW));
        assertEquals(YELLOW, photo(editor).getPixel(10, 10));
    }

    private static void touch(View view, int action, float x, float y) {
        // Uses a down time of 0 and meta state 0; each event carries the current uptime.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void effectBarBlursThePhoto() throws Exception {
        PhotoEditorActivity editor = open();
        pickPhoto(editor, halves());
        SeekBar bar = editor.findViewById(R.id.pcpe_photo_effect);
        // Drags the thumb from a quarter to half of the bar's width, so progress must end above 0.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 4f, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, bar.getHeight() / 2f);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() / 2f, bar.getHeight() / 2f);
        assertTrue(bar.getProgress() > 0);
        // Column 49 is the last red column, next to the blue half. A blur mixes blue in and lowers
        // red there, which an unblurred photo would not show.
        int edge = photo(editor).getPixel(49, 50);
        assertTrue(Color.red(edge) < 255 && Color.blue(edge) > 0);
    }

    @Test
    public void dragMovesThePhoto() throws Exception {
        PhotoEditorActivity editor = open();
        pickPhoto(editor, plain(RED));
        // A drag from (100, 100) to (130, 120) must move the photo by (30, 20), within 0.01.
        touch(editor.stickerView, MotionEvent.ACTION_DOWN, 100, 100);
        touch(editor.stickerView, MotionEvent.ACTION_MOVE, 130, 120);
        touch(editor.stickerView, MotionEvent.ACTION_UP, 130, 120);
        assertEquals(30, editor.effectImageView.getTranslationX(), 0.01);
        assertEquals(20, editor.effectImageView.getTranslationY(), 0.01);
    }

    /** Opens the text dialog. */
    private static Dialog textDialog(PhotoEditorActivity editor) {
        editor.findViewById(R.id.pcpe_photo_text).performClick();
        // Idling lets the dialog show before it is taken as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a grid's cell that holds the given colour. */
    private static void pick(GridView grid, int color) {
        // For each index whose item equals the colour, the cell at that index is built and the
        // child whose id equals the colour value is clicked; a colour listed twice is clicked
        // twice.
        for (int i = 0; i < AssetCatalog.items.length; i++) {
            if (AssetCatalog.items[i] == color) {
                grid.getAdapter().getView(i, null, grid).findViewById(color).performClick();
            }
        }
    }

    private static int count(Bitmap bitmap, int color) {
        // Counts only exact matches, so blended edge pixels are not counted.
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += bitmap.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void typedTextWithFontColourBackgroundAndShadowBecomesSticker() throws Exception {
        PhotoEditorActivity editor = open();
        Dialog dialog = textDialog(editor);
        // Confirming with empty text must show a toast and leave the dialog open.
        editor.confirmButton.performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        editor.textInput.setText("Hi");
        Typeface before = editor.textInput.getTypeface();
        editor.fontTab.performClick();
        // Tapping the first font cell must change the typeface.
        editor.fontListView.getAdapter().getView(0, null, editor.fontListView).findViewById(R.id.pcpe_txt_asd).performClick();
        assertNotEquals(before, editor.textInput.getTypeface());
        editor.alignButton.performClick();
        // One tap of align must give left gravity; the mask drops the vertical bits.
        assertEquals(Gravity.LEFT, editor.textInput.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        editor.colorTab.performClick();
        pick(editor.colorGrid, RED);
        editor.backgroundTab.performClick();
        pick(editor.backgroundGrid, YELLOW);
        ((SeekBar) dialog.findViewById(R.id.pcpe_text_background_alpha)).setProgress(128);
        // Yellow at alpha 128 gives argb(128, 255, 255, 0), so the alpha bar changes only the
        // alpha of the chosen background colour.
        assertEquals(Color.argb(128, 255, 255, 0), ((ColorDrawable) editor.textInput.getBackground()).getColor());
        ((SeekBar) dialog.findViewById(R.id.pcpe_text_background_alpha)).setProgress(255);
        editor.shadowTab.performClick();
        pick(editor.shadowGrid, BLUE);
        editor.confirmButton.performClick();
        assertFalse(dialog.isShowing());
        Bitmap picture = CascadeEditorActivity.captureView(editor.collageView);
        // The text colour, the background colour and the shadow colour must each appear in at
        // least one exact pixel of the captured collage.
        assertTrue(count(picture, RED) > 0 && count(picture, YELLOW) > 0 && count(picture, BLUE) > 0);
    }

    @Test
    public void gridsFirstCellOpensColourPickerAndSecondClears() throws Exception {
        PhotoEditorActivity editor = open();
        textDialog(editor);
        editor.backgroundTab.performClick();
        pick(editor.backgroundGrid, AssetCatalog.items[1]);
        // The grid's second cell clears the background to transparent.
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) editor.textInput.getBackground()).getColor());
        editor.colorTab.performClick();
        pick(editor.colorGrid, AssetCatalog.items[0]);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RED, editor.textInput.getCurrentTextColor());
    }

    @Test
    public void stripsGiveTheTextATextureOrColour() throws Exception {
        PhotoEditorActivity editor = open();
        Dialog dialog = textDialog(editor);
        editor.backgroundTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every colour cell of the grid and of the strip differs from what is drawn behind it.
        Bitmap shown = CascadeEditorActivity.captureView(dialog.getWindow().getDecorView());
        for (ViewGroup cells : new ViewGroup[] {editor.backgroundGrid, dialog.findViewById(R.id.pcpe_text_colors)}) {
            int[] at = new int[2];
            // Each cell is compared with the pixel one step in from its container's top-left
            // corner, in window coordinates.
            cells.getLocationInWindow(at);
            for (int i = 0; i < cells.getChildCount(); i++) {
                // A cell may be wrapped in a ViewGroup; if so, its first child holds the colour.
                View cell = cells.getChildAt(i) instanceof ViewGroup ? ((ViewGroup) cells.getChildAt(i)).getChildAt(0) : cells.getChildAt(i);
                if (cell.getBackground() instanceof ColorDrawable) {
                    assertNotEquals(shown.getPixel(at[0] + 1, at[1] + 1), ((ColorDrawable) cell.getBackground()).getColor());
                }
            }
        }
        ((ViewGroup) dialog.findViewById(R.id.pcpe_text_textures)).getChildAt(0).performClick();
        // The first texture must give the text a bitmap background.
        assertTrue(editor.textInput.getBackground() instanceof BitmapDrawable);
        ((ViewGroup) dialog.findViewById(R.id.pcpe_text_colors)).getChildAt(2).performClick();
        // The colour strip's third child must set a red background.
        assertEquals(RED, ((ColorDrawable) editor.textInput.getBackground()).getColor());
    }

    @Test
    public void saveWritesPngAndOpensShareScreen() throws Exception {
        // A save in a second visit writes that visit's photo.
        pickPhoto(open(), plain(BLUE));
        PhotoEditorActivity editor = open();
        pickPhoto(editor, plain(RED));
        editor.saveButton.performClick();
        // Polls until the editor finishes, which marks the save as done.
        StartApp.waitFor(editor::isFinishing);
        // The saved file's path is read from the "myshare" preferences under "path".
        Bitmap saved = BitmapFactory.decodeFile(editor.getSharedPreferences("myshare", 0).getString("path", null));
        // The centre pixel must be the picked red, and the width must equal the collage view's
        // width.
        assertEquals(RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(editor.collageView.getWidth(), saved.getWidth());
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
