/*
 * Checks the bitmap filters on small generated pictures. colourful() builds an 8 x 8 opaque
 * picture whose pixels vary in all three channels, and pixels() reads a bitmap into an int array
 * for exact comparison. The first test runs each listed effect through EffectFilter and requires
 * every result to be new, 8 x 8, different from all the others and from the original, with the
 * source unchanged. The other tests check per-pixel rules for the colour filters and how blur and
 * sharpen treat a single white dot and a flat area.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterConfig;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterType;

@RunWith(RobolectricTestRunner.class)
public class BitmapFiltersTest {

	/** 8x8 opaque pixels of many colours. */
	public static Bitmap colourful() {
		int[] px = new int[64];
		for (int i = 0; i < 64; i++) {
			// Red steps by 36 across a row and green by 36 down the rows, while blue is (i * 37) %
			// 256; for example i = 9 gives rgb(36, 36, 77).
			px[i] = Color.rgb(i % 8 * 36, i / 8 * 36, (i * 37) % 256);
		}
		return Bitmap.createBitmap(px, 8, 8, Bitmap.Config.ARGB_8888);
	}

	static int[] pixels(Bitmap b) {
		int[] px = new int[b.getWidth() * b.getHeight()];
		b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
		return px;
	}

	@Test
	public void everyListedEffectMakesItsOwnNewPictureAndLeavesTheSourceAlone() {
		Bitmap src = colourful();
		int[] before = pixels(src);
		EffectFilter filter = new EffectFilter(RuntimeEnvironment.getApplication(), 0, 8, 8, src);
		Map<String, FilterType> looks = new HashMap<>();
		// The unfiltered picture is entered first, so an effect that changes nothing also counts
		// as a repeat.
		looks.put(Arrays.toString(before), FilterType.Original);
		// Index 0 is skipped because it is the Original, already entered above.
		for (int i = 1; i < FilterConfig.filterTypes.length; i++) {
			FilterType type = FilterConfig.filterTypes[i];
			// Each type's name must match the display name at the same index.
			assertEquals(type.name(), FilterConfig.filterNames[i]);
			Bitmap out = filter.apply(type, "0");
			assertNotNull(type.name(), out);
			assertNotSame(src, out);
			assertEquals(8, out.getWidth());
			assertEquals(8, out.getHeight());
			// put returns the type already stored under the same pixels, so a non-null value means
			// two effects gave identical pictures.
			FilterType same = looks.put(Arrays.toString(pixels(out)), type);
			assertTrue(type + " looks like " + same, same == null);
		}
		// 68 distinct pictures, the original included, means one distinct result for each listed
		// type.
		assertEquals(68, looks.size());
		assertArrayEquals(before, pixels(src));
	}

	@Test
	public void colourRules() {
		Bitmap src = colourful();
		int[] px = pixels(src);
		// Inverting twice must restore every pixel exactly.
		assertArrayEquals(px, pixels(BitmapFilters.invert(BitmapFilters.invert(src))));
		int[] inverted = pixels(BitmapFilters.invert(src));
		int[] gray = pixels(BitmapFilters.gray(src));
		int[] sepia = pixels(BitmapFilters.sepia(src));
		int[] tinted = pixels(BitmapFilters.tint(src, 20, 0, -20));
		int[] faded = pixels(BitmapFilters.alpha(src, 10));
		int[] poster = pixels(BitmapFilters.posterize(src, 2));
		for (int i = 0; i < px.length; i++) {
			assertEquals(255 - Color.red(px[i]), Color.red(inverted[i]));
			assertEquals(Color.red(gray[i]), Color.green(gray[i]));
			assertEquals(Color.green(gray[i]), Color.blue(gray[i]));
			assertTrue(Color.red(sepia[i]) >= Color.green(sepia[i]) && Color.green(sepia[i]) >= Color.blue(sepia[i]));
			// Tint adds 20 to red and takes 20 from blue, clamped to 0 to 255, leaving green; each
			// channel may be off by 1.
			assertEquals(Math.min(255, Color.red(px[i]) + 20), Color.red(tinted[i]), 1);
			assertEquals(Color.green(px[i]), Color.green(tinted[i]), 1);
			assertEquals(Math.max(0, Color.blue(px[i]) - 20), Color.blue(tinted[i]), 1);
			// An alpha of 10 takes ten percent off full opacity: 255 * 0.9 = 229.5, about 230.
			assertEquals(230, Color.alpha(faded[i]), 1);
			for (int c : new int[] { Color.red(poster[i]), Color.green(poster[i]), Color.blue(poster[i]) }) {
				// With 2 levels each channel must land on 0 or 255.
				assertTrue(c == 0 || c == 255);
			}
		}
	}

	@Test
	public void blurSpreadsOverItsRadiusAndSharpenKeepsFlatAreas() {
		Bitmap dot = Bitmap.createBitmap(11, 11, Bitmap.Config.ARGB_8888);
		dot.eraseColor(Color.BLACK);
		dot.setPixel(5, 5, Color.WHITE);
		Bitmap blurred = BitmapFilters.blur(dot, 2);
		assertEquals(Color.WHITE, dot.getPixel(5, 5));
		// The expected values match an even 5 x 5 average for radius 2: 255 / 25 is about 10 at
		// the centre and at (3, 7), two steps away on both axes, while (2, 5), three columns off,
		// stays 0.
		assertEquals(10, Color.red(blurred.getPixel(5, 5)), 1);
		assertEquals(10, Color.red(blurred.getPixel(3, 7)), 1);
		assertEquals(0, Color.red(blurred.getPixel(2, 5)));
		// Blurring the colour channels must leave the opaque alpha of the corners at 255.
		assertEquals(255, Color.alpha(blurred.getPixel(0, 0)));

		Bitmap flat = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888);
		flat.eraseColor(Color.rgb(100, 150, 200));
		// A flat area comes back unchanged, which requires the sharpen weights to add up to one.
		assertArrayEquals(pixels(flat), pixels(BitmapFilters.sharpen(flat)));
		int[] edge = pixels(BitmapFilters.sharpen(dot));
		// At the dot the sharpened value goes past 255 and is clamped there, and its neighbour
		// goes below 0 and is clamped to 0.
		assertEquals(255, Color.red(edge[5 * 11 + 5]));
		assertEquals(0, Color.red(edge[5 * 11 + 4]));
		// Radius 1 must also change the picture.
		assertFalse(Arrays.equals(pixels(dot), pixels(BitmapFilters.blur(dot, 1))));
	}
}
