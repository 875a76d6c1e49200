/*
 * Drives the cascade editor under Robolectric with native graphics. It opens the editor from
 * home's entry and answers the photo request with a 200 x 100 PNG, red on the left and white on
 * the right, so a blur shows up as mixed pixels on the middle row. setUp runs before each test and
 * leaves the photo request unanswered; tests answer it with pickPhoto or cancel it with answer.
 * The tests read the editor's own fields (stickerView, precollageView, the five filter layers,
 * cascadeBitmap, canvasSize) directly. Helpers idle the main looper after each action so posted
 * work has run before checks.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.MainActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CascadeEditorTest {
    /**
     * The activity under test; openFromHome replaces it.
     */
    private CascadeEditorActivity editor;
    /**
     * A fresh red-and-white PNG made for each test in setUp.
     */
    private String photoPath;

    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The connectivity service reports no active network while home and the editor start.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        photoPath = photo(Color.RED, Color.WHITE);
        openFromHome();
    }

    /** Opens the editor from home's entry; its photo picker is still waiting for an answer. */
    private void openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_home_cascade).performClick();
        // The editor is built from the intent home's click started, so it gets any extras home put
        // on it.
        editor = Robolectric.buildActivity(CascadeEditorActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** A 200 x 100 PNG, its left half one colour and its right half the other. */
    private static String photo(int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The whole bitmap is filled with the right colour, then the left 100 columns are clipped
        // and painted with the left colour.
        bitmap.eraseColor(right);
        Canvas canvas = new Canvas(bitmap);
        canvas.clipRect(0, 0, 100, 100);
        canvas.drawColor(left);
        File file = File.createTempFile("photo", ".png");
        // The temporary file is removed when the test JVM exits.
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private void answer(int request, int result, Intent data) {
        // Takes the oldest pending request, checks its code and answers with the same intent so
        // the result matches it.
        IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(request, asked.requestCode);
        shadowOf(editor).receiveResult(asked.intent, result, data);
        idle();
    }

    private void pickPhoto() {
        answer(300, Activity.RESULT_OK, new Intent().putExtra("path", photoPath));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    private static Bitmap shown(View imageView) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
    }

    /** How many pixels of the middle row are neither the left nor the right colour. */
    private static int blurWidth(Bitmap bitmap) {
        int mixed = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            int p = bitmap.getPixel(x, bitmap.getHeight() / 2);
            // Only exact red or white counts as unmixed, so a sharp copy of the photo gives 0 and
            // each blended pixel adds 1.
            mixed += p != Color.RED && p != Color.WHITE ? 1 : 0;
        }
        return mixed;
    }

    /** Drags a seek bar of an open panel to the given share of its track, as a finger would. */
    private static void drag(SeekBar bar, float share) {
        // The share is measured along the track between the paddings; for example 0.2 on a 200 px
        // bar with 10 px of padding each side is 10 + 0.2 * 180 = 46.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up share one time and place, which the bar takes as a touch at x.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        }
        idle();
    }

    private Bitmap picture() {
        // Draws the sticker view with all its children, which is the whole composed picture.
        Bitmap bitmap = Bitmap.createBitmap(editor.stickerView.getWidth(), editor.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        editor.stickerView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void pickedPhotoShowsSharpInTheMiddleOverFiveBlurredLayers() {
        // Peek leaves the request pending so pickPhoto can still answer it.
        IntentForResult asked = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(GalleryPickerActivity.class.getName(), asked.intent.getComponent().getClassName());
        pickPhoto();
        Bitmap sharp = shown(editor.precollageView);
        // Width 200 means the middle view holds the photo at full size, and no mixed pixels means
        // it is unblurred.
        assertEquals(200, sharp.getWidth());
        assertEquals(0, blurWidth(sharp));
        // The middle view starts half as wide as the sticker view.
        assertEquals(editor.stickerView.getWidth() / 2, editor.precollageView.getWidth());
        for (ImageView layer : new ImageView[]{editor.filterView1, editor.filterView2, editor.filterView3, editor.filterView4, editor.filterView5}) {
            assertEquals(View.VISIBLE, layer.getVisibility());
            // Every visible layer shows the same cascadeBitmap object.
            assertSame(editor.cascadeBitmap, shown(layer));
        }
        // Layers blurred across the red-white border give more than 4 mixed pixels on the middle
        // row.
        assertTrue(blurWidth(editor.cascadeBitmap) > 4);
    }

    @Test
    public void cancellingTheFirstPickClosesTheEditorButNotALaterOne() {
        answer(300, Activity.RESULT_CANCELED, null);
        // Cancelling the first request, with no photo yet, finishes the editor.
        assertTrue(editor.isFinishing());

        openFromHome();
        pickPhoto();
        // The gallery button asks for a photo again with the same request code 300.
        click(R.id.pcpe_img_gallary);
        answer(300, Activity.RESULT_CANCELED, null);
        // With a photo already shown, a cancel leaves the editor open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void blurBarChangesTheBlurAndTheFrame() {
        pickPhoto();
        // Kept to compare against the blur and frame after the bar moves.
        Bitmap layers = editor.cascadeBitmap;
        Bitmap frame = shown(editor.instaSquareImage);
        click(R.id.pcpe_img_blur_effect);
        drag((SeekBar) editor.findViewById(R.id.pcpe_cascade_sb2), 0.2f);
        // At 20 percent the new layers must blur less than the ones the editor first made.
        assertTrue(blurWidth(editor.cascadeBitmap) < blurWidth(layers));
        // The layers are pointed at the new cascadeBitmap object.
        assertSame(editor.cascadeBitmap, shown(editor.filterView3));
        // Moving the blur bar also redraws the frame.
        assertFalse(frame.sameAs(shown(editor.instaSquareImage)));
    }

    @Test
    public void sizeAndLayerCountBarsResizeAndShowTheLayers() {
        pickPhoto();
        click(R.id.pcpe_img_blur_effect);
        drag((SeekBar) editor.findViewById(R.id.pcpe_cascade_sb1), 1f);
        // At full size the largest layer and the middle view both fill canvasSize.
        assertEquals(editor.canvasSize, editor.filterView5.getWidth());
        assertEquals(editor.canvasSize, editor.precollageView.getWidth());

        drag((SeekBar) editor.findViewById(R.id.pcpe_cascade_sb3), 0.25f);
        // A quarter along the count bar leaves filterView2 shown and hides filterView3 and
        // filterView5.
        assertEquals(View.VISIBLE, editor.filterView2.getVisibility());
        assertEquals(View.GONE, editor.filterView3.getVisibility());
        assertEquals(View.GONE, editor.filterView5.getVisibility());
        // With that count, filterView2 is 75 percent of the canvas and the middle view half of it.
        assertEquals(editor.canvasSize * 75 / 100, editor.filterView2.getWidth());
        assertEquals(editor.canvasSize / 2, editor.precollageView.getWidth());
    }

    @Test
    public void shapeAndOutlineColourFrameThePhoto() {
        pickPhoto();
        click(R.id.pcpe_img_shape);
        ((ViewGroup) editor.findViewById(R.id.pcpe_lin_shape1)).getChildAt(3).performClick();
        Bitmap frame = shown(editor.instaSquareImage);
        // With the fourth shape, the frame's corner is transparent and its centre opaque.
        assertEquals(0, Color.alpha(frame.getPixel(2, 2)));
        assertEquals(255, Color.alpha(frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2)));
        int edge = frame.getPixel(frame.getWidth() / 2, 2);
        // Near the top middle the shape's edge has some alpha and equal red and blue.
        assertTrue(Color.alpha(edge) > 0 && Color.red(edge) == Color.blue(edge));

        ((ViewGroup) editor.findViewById(R.id.pcpe_lin_shape2)).getChildAt(4).performClick();
        edge = shown(editor.instaSquareImage).getPixel(frame.getWidth() / 2, 2);
        // The fifth outline colour makes that edge blue, with blue more than 64 above red.
        assertTrue(Color.alpha(edge) > 0 && Color.blue(edge) > Color.red(edge) + 64);
    }

    @Test
    public void stickerFromTheStickerDialogAppearsOnThePicture() {
        pickPhoto();
        click(R.id.pcpe_img_stickers);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup grid = dialog.findViewById(R.id.pcpe_sticker_grid);
        ((ViewGroup) grid.getChildAt(1)).getChildAt(0).performClick();
        idle();
        // Choosing a sticker closes the dialog.
        assertFalse(dialog.isShowing());
        Bitmap picture = picture();
        assertEquals(0xFF48D841, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }

    @Test
    public void typedTextWithFontColoursAndAlignmentBecomesAStickerOnDone() {
        pickPhoto();
        // The Text tool shows its shape on the tool bar.
        Bitmap tool = ((BitmapDrawable) ((TextView) editor.findViewById(R.id.pcpe_img_text)).getCompoundDrawables()[1]).getBitmap();
        // The tool's top drawable must differ at its centre from the tool bar's background colour,
        // so its shape stands out.
        assertNotEquals(((ColorDrawable) editor.findViewById(R.id.pcpe_cascade_tools).getBackground()).getColor(), tool.getPixel(tool.getWidth() / 2, tool.getHeight() / 2));
        click(R.id.pcpe_img_text);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With an empty field, this done button shows a toast and leaves the dialog open.
        dialog.findViewById(R.id.pcpe_txt_dialog_img3).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        TextEditorView text = dialog.findViewById(R.id.pcpe_edit_txt);
        text.setText("Hi");
        // Kept so a change of font can be detected by reference.
        Typeface typeface = text.getTypeface();
        tab(dialog, R.id.pcpe_txt_dialog_img5, R.id.pcpe_grid1, 5);
        tab(dialog, R.id.pcpe_txt_dialog_img2, R.id.pcpe_grid_txt_grid, 1);
        tab(dialog, R.id.pcpe_txt_dialog_img4, R.id.pcpe_grid_color1, 4);
        tab(dialog, R.id.pcpe_txt_dialog_img6, R.id.pcpe_grid_color1, 5);
        dialog.findViewById(R.id.pcpe_txt_dialog_img1).performClick();
        // Together the four tab choices and the img1 click must give a new typeface, red text, a
        // blue background, a cyan shadow and left alignment.
        assertNotSame(typeface, text.getTypeface());
        assertEquals(Color.RED, text.getCurrentTextColor());
        assertEquals(Color.BLUE, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(Color.CYAN, text.getShadowColor());
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        Bitmap before = picture();
        dialog.findViewById(R.id.pcpe_txt_dialog_img3).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Done must close the dialog and change what the sticker view draws.
        assertFalse(before.sameAs(picture()));
    }

    /** Opens a text-dialog tab and taps the given cell of the grid it shows. */
    private static void tab(Dialog dialog, int tab, int grid, int cell) {
        dialog.findViewById(tab).performClick();
        idle();
        // The idle above lets the tab's change run, so the grid it shows is visible before the
        // tap.
        ViewGroup cells = dialog.findViewById(grid);
        assertEquals(View.VISIBLE, cells.getVisibility());
        ((ViewGroup) cells.getChildAt(cell)).getChildAt(0).performClick();
    }

    @Test
    public void effectScreenResultReplacesThePhoto() throws Exception {
        pickPhoto();
        click(R.id.pcpe_img_effect);
        IntentForResult asked = shadowOf(editor).peekNextStartedActivityForResult();
        assertEquals(PhotoEffectActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The effect screen is given the path of the picked photo under "inputpath".
        assertEquals(photoPath, asked.intent.getStringExtra("inputpath"));
        // Request 101 is answered with an all-blue photo under "savepath".
        answer(101, Activity.RESULT_OK, new Intent().putExtra("savepath", photo(Color.BLUE, Color.BLUE)));
        // Pixel (50, 50), red in the first photo, must now be blue.
        assertEquals(Color.BLUE, shown(editor.precollageView).getPixel(50, 50));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreen() {
        pickPhoto();
        // AsyncTasks now run on the calling thread, so the save finishes inside the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(R.id.pcpe_img_save1);
        // The saved file's path is read from the "myshare" preferences under "path".
        String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
        // the whole canvas is kept, up to its last row and column
        assertEquals(editor.canvasSize, BitmapFactory.decodeFile(path).getWidth());
        // After saving, the editor starts the share screen.
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
