/*
 * Exercises the photo effect screen on a small test picture, polling the real main looper because
 * thumbnails and filters run off the test thread. Each test writes the picture as a PNG to the
 * cache, passes its path as "inputpath", and builds the activity. One test waits for every
 * thumbnail, checks the inversion item against the original, applies sepia and checks it per
 * pixel, then saves with Done. The other checks that Back cancels.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.BitmapFiltersTest;

@RunWith(RobolectricTestRunner.class)
public class PhotoEffectActivityTest {

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 1000 times, about 10 s: each pass runs pending main-looper work, then sleeps
		// 10 ms so background threads can post.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// Fails here if the condition never became true within the limit.
		assertTrue(done.getAsBoolean());
	}

	private static PhotoEffectActivity open(Bitmap picture) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The screen reads the picture's file path from the "inputpath" extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEffectActivity.class)
				.putExtra("inputpath", file.getPath());
		return Robolectric.buildActivity(PhotoEffectActivity.class, intent).setup().get();
	}

	private static Bitmap shown(Activity activity) {
		return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.pcpe_effect_image)).getDrawable()).getBitmap();
	}

	private static Bitmap thumbnail(LinearLayout strip, int index) {
		return ((BitmapDrawable) ((ImageView) strip.getChildAt(index).findViewById(R.id.pcpe_effect_thumb)).getDrawable()).getBitmap();
	}

	@Test
	public void thumbnailsThenSepiaOnTheWholePictureThenDoneReturnsTheSavedPng() throws Exception {
		Bitmap picture = BitmapFiltersTest.colourful();
		PhotoEffectActivity activity = open(picture);
		LinearLayout strip = activity.findViewById(R.id.pcpe_effect_list);
		// 68 effect items are added at once; their thumbnails fill in later.
		assertEquals(68, strip.getChildCount());
		waitFor(() -> {
			for (int i = 0; i < strip.getChildCount(); i++) {
				View item = strip.getChildAt(i);
				// An item is ready once its progress view is GONE and its thumbnail has a
				// drawable.
				if (item.findViewById(R.id.pcpe_effect_progress).getVisibility() != View.GONE
						|| ((ImageView) item.findViewById(R.id.pcpe_effect_thumb)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		});
		int original = thumbnail(strip, 0).getPixel(50, 50), inverted = thumbnail(strip, 8).getPixel(50, 50);
		// Item 0 keeps the original and item 8 inverts it, so each green value becomes 255 minus
		// itself.
		assertEquals(255 - Color.green(original), Color.green(inverted));

		Bitmap decoded = shown(activity);
		strip.getChildAt(1).performClick();
		// Compared by identity: the filter installs a new bitmap object rather than editing the
		// decoded one.
		waitFor(() -> shown(activity) != decoded);
		Bitmap sepia = shown(activity);
		for (int y = 0; y < 8; y++) {
			for (int x = 0; x < 8; x++) {
				// Every pixel of the 8 px picture is checked, so the filter covers the whole
				// image.
				int p = picture.getPixel(x, y), r = Color.red(p), g = Color.green(p), b = Color.blue(p);
				int q = sepia.getPixel(x, y);
				// The classic sepia matrix: each output channel is a weighted sum of r, g and b,
				// capped at 255, within 2.
				assertEquals(Math.min(255, .393 * r + .769 * g + .189 * b), Color.red(q), 2);
				assertEquals(Math.min(255, .349 * r + .686 * g + .168 * b), Color.green(q), 2);
				assertEquals(Math.min(255, .272 * r + .534 * g + .131 * b), Color.blue(q), 2);
			}
		}

		activity.findViewById(R.id.pcpe_effect_done).performClick();
		// Done saves in the background and then finishes the activity.
		waitFor(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		// The saved file's path comes back in the "savepath" extra.
		String saved = shadowOf(activity).getResultIntent().getStringExtra("savepath");
		assertTrue(saved.endsWith(".png"));
		Bitmap file = BitmapFactory.decodeFile(saved);
		assertNotNull(file);
		// The saved PNG keeps the picture's 8 x 8 size.
		assertEquals(8, file.getWidth());
		assertEquals(8, file.getHeight());
		// The saved file holds the sepia pixels shown on screen.
		assertEquals(sepia.getPixel(7, 7), file.getPixel(7, 7));
	}

	@Test
	public void backCancels() throws Exception {
		PhotoEffectActivity activity = open(BitmapFiltersTest.colourful());
		activity.findViewById(R.id.pcpe_effect_back).performClick();
		assertTrue(activity.isFinishing());
		// Back finishes with RESULT_CANCELED.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}
}
