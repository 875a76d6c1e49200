/*
 * Drives the text editor under Robolectric with native graphics. It opens the editor from home's
 * entry and answers its gallery request with a generated 40 x 40 PNG, black on the left and white
 * on the right, so the pixel checks have a known picture. The fields editor, dialog and text are
 * filled by openEditor and openTextDialog and then read by the tests. Each helper that clicks
 * idles the main looper afterwards, so work the click posted has run before anything is asserted.
 * Rendering helpers draw views into fresh bitmaps so the checks see what is actually painted.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.CascadeEditorActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.GalleryPickerActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.ShareActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.TextEditorActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEditorTest {
    /**
     * The editor activity of the current test; calling openEditor again replaces it.
     */
    private Activity editor;
    /**
     * The text dialog opened by openTextDialog, read by pick and the tests.
     */
    private Dialog dialog;
    /**
     * The dialog's edit field, whose typeface, colours, shadow and gravity record each choice.
     */
    private EditText text;

    /** Home's entry opens the editor, whose picker answers with a photo: black left half, white right. */
    private ImageView openEditor(int pickResult) throws Exception {
        // The connectivity service reports no active network while home and the editor start.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_home_text_editor).performClick();
        // The editor is built from the intent home's click started, so it gets whatever extras
        // home put on it.
        editor = Robolectric.buildActivity(TextEditorActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(GalleryPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // 300 is the request code the editor uses for its photo request; receiveResult below is
        // given the same intent so the answer matches that request.
        assertEquals(300, pick.requestCode);
        int[] pixels = new int[40 * 40];
        for (int i = 0; i < pixels.length; i++) {
            // i % 40 is the column, so columns 0 to 19 are black and 20 to 39 white; for example
            // pixel (10, 20) is black and (30, 20) white.
            pixels[i] = i % 40 < 20 ? Color.BLACK : Color.WHITE;
        }
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pickResult decides between a normal answer and a cancel; the "path" extra points at the
        // temporary PNG.
        shadowOf(editor).receiveResult(pick.intent, pickResult, new Intent().putExtra("path", file.getPath()));
        // Runs work the result handler posted, so the preview already shows the photo when it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return editor.findViewById(R.id.pcpe_text_preview);
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private void openTextDialog() throws Exception {
        openEditor(Activity.RESULT_OK);
        editor.findViewById(R.id.pcpe_text_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog is the text dialog only because clicking the add button is what opened
        // the most recent one.
        dialog = ShadowDialog.getLatestDialog();
        text = dialog.findViewById(R.id.pcpe_text_edit);
    }

    private View click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Opens a colour grid with its button and taps the cell of the given colour. */
    private void pick(int button, int grid, int colour) {
        click(dialog.findViewById(button));
        // The cell is looked up by the colour value itself, used as its view id.
        click(dialog.findViewById(grid).findViewById(colour));
    }

    private static void tap(View bar, float x) {
        // A press and release 10 ms apart at the same x, halfway down the bar, which a seek bar
        // treats as a tap at that spot.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private static int pixel(View view, int x, int y) {
        // Draws the view and all its children into a fresh bitmap of its size, so the pixel
        // reflects every layer drawn, not just one drawable.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    @Test
    public void pickedPhotoIsShownAndACancelledPickClosesTheEditor() throws Exception {
        Bitmap shown = shown(openEditor(Activity.RESULT_OK));
        // assertSame requires the preview to show the very object held in
        // CollageApplication.maskBitmap, not a copy.
        assertSame(CollageApplication.maskBitmap, shown);
        assertEquals(Color.BLACK, shown.getPixel(10, 20));
        assertEquals(Color.WHITE, shown.getPixel(30, 20));
        assertFalse(editor.isFinishing());
        // A second editor is opened and this time the request is cancelled, which must finish that
        // editor.
        openEditor(Activity.RESULT_CANCELED);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void adjustBarBlursThePictureAndAtZeroShowsItPlain() throws Exception {
        ImageView preview = openEditor(Activity.RESULT_OK);
        SeekBar bar = editor.findViewById(R.id.pcpe_text_adjust);
        // A tap at the middle of the track moves the bar to about half its range.
        tap(bar, bar.getWidth() / 2f);
        // Column 19 is the last black column before the white half; after blurring, its red
        // channel must fall strictly between 20 and 235, a mixed grey.
        int edge = shown(preview).getPixel(19, 20);
        assertTrue(Color.red(edge) > 20 && Color.red(edge) < 235);
        // At zero the editor must show the original bitmap object again, not a blurred copy.
        tap(bar, 0);
        assertSame(CollageApplication.maskBitmap, shown(preview));
    }

    @Test
    public void typedTextWithFontGridColoursAlphaAndAlignBecomesAStickerOnDone() throws Exception {
        openTextDialog();
        View done = dialog.findViewById(R.id.pcpe_text_done);
        // With an empty field, done shows a toast and leaves the dialog open.
        click(done);
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        text.setText("Hi");
        // Kept so a change of font can be detected by reference.
        Typeface typeface = text.getTypeface();
        click(dialog.findViewById(R.id.pcpe_text_font));
        // The font samples read on what is drawn behind them.
        TextView sample = ((ViewGroup) dialog.findViewById(R.id.pcpe_text_fonts)).getChildAt(1).findViewById(R.id.pcpe_txt_asd);
        Bitmap shown = CascadeEditorActivity.captureView(dialog.getWindow().getDecorView());
        int[] at = new int[2];
        sample.getLocationInWindow(at);
        // Two pixels inside the sample's top-left corner, the captured background must differ from
        // the sample's text colour by more than 0.5 in luminance.
        assertTrue(Math.abs(Color.luminance(shown.getPixel(at[0] + 2, at[1] + 2)) - Color.luminance(sample.getCurrentTextColor())) > 0.5f);
        click(sample);
        assertNotSame(typeface, text.getTypeface());
        pick(R.id.pcpe_text_colour, R.id.pcpe_text_text_colours, Color.RED);
        assertEquals(Color.RED, text.getCurrentTextColor());
        pick(R.id.pcpe_text_background, R.id.pcpe_text_background_colours, Color.BLUE);
        ((SeekBar) dialog.findViewById(R.id.pcpe_text_background_alpha)).setProgress(128);
        assertEquals(Color.argb(128, 0, 0, 255), ((ColorDrawable) text.getBackground()).getColor());
        // The first cell opens the colour picker, the second takes the colour away.
        pick(R.id.pcpe_text_shadow, R.id.pcpe_text_shadow_colours, Color.parseColor("#f2f1f0"));
        // Confirming the colour picker without changing it gives red, the text colour chosen
        // above.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(Color.RED, text.getShadowColor());
        pick(R.id.pcpe_text_shadow, R.id.pcpe_text_shadow_colours, Color.parseColor("#123123"));
        assertEquals(Color.TRANSPARENT, text.getShadowColor());
        pick(R.id.pcpe_text_shadow, R.id.pcpe_text_shadow_colours, Color.GREEN);
        ((SeekBar) dialog.findViewById(R.id.pcpe_text_shadow_alpha)).setProgress(100);
        assertEquals(Color.argb(100, 0, 255, 0), text.getShadowColor());
        View align = click(dialog.findViewById(R.id.pcpe_text_align));
        // One click on align makes the text left aligned.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // Two further clicks, three in all, leave it centred.
        click(click(align));
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // The sticker lies in the middle, half the view's shorter side wide: just inside its left
        // end the half-transparent blue background covers the black half of the photo.
        View stickers = editor.findViewById(R.id.pcpe_text_stickers);
        // The left end of a centred sticker half the shorter side wide, plus 3 px; for example in
        // a 400 x 300 view, (400 - 150) / 2 + 3 = 128.
        int x = (stickers.getWidth() - Math.min(stickers.getWidth(), stickers.getHeight()) / 2) / 2 + 3;
        // Before done the point shows the photo's black half with nothing over it.
        assertEquals(Color.BLACK, pixel(stickers, x, stickers.getHeight() / 2));
        click(done);
        assertFalse(dialog.isShowing());
        // Half-transparent blue over black leaves red and green at 0 and blue near 255 * 128 / 255
        // = 128, allowing 4 for rounding.
        int blended = pixel(stickers, x, stickers.getHeight() / 2);
        assertEquals(0, Color.red(blended) + Color.green(blended));
        assertEquals(128, Color.blue(blended), 4);
    }

    @Test
    public void stripsPutATextureOrAColourOnTheText() throws Exception {
        openTextDialog();
        // The first texture puts a BitmapShader on the text's paint.
        click(((ViewGroup) dialog.findViewById(R.id.pcpe_text_texture_strip)).getChildAt(0));
        assertTrue(text.getPaint().getShader() instanceof BitmapShader);
        // The third colour removes the shader and sets the text colour, red here.
        click(((ViewGroup) dialog.findViewById(R.id.pcpe_text_colour_strip)).getChildAt(2));
        assertNull(text.getPaint().getShader());
        assertEquals(Color.RED, text.getCurrentTextColor());
    }

    @Test
    public void saveWritesThePngAndOpensTheShareScreen() throws Exception {
        openEditor(Activity.RESULT_OK);
        editor.findViewById(R.id.pcpe_text_save).performClick();
        // The save finishes the editor only when its work is done, so this runs the main looper
        // until then.
        StartApp.waitFor(() -> editor.isFinishing());
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The saved file's path is read from the "myshare" preferences under "path".
        String path = editor.getSharedPreferences("myshare", 0).getString("path", null);
        // The PNG is as wide as the sticker view, so it is saved at the view's size.
        assertEquals(editor.findViewById(R.id.pcpe_text_stickers).getWidth(), BitmapFactory.decodeFile(path).getWidth());
    }
}
