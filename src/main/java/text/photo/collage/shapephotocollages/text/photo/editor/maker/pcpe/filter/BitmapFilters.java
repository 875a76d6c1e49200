package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import java.util.Arrays;

/**
 * The filters behind EffectFilter. Each returns a new ARGB_8888 bitmap of the source's size and
 * leaves the source untouched. Colour looks are ColorMatrix chains applied to each pixel; blur,
 * sharpen, gamma, posterize and vignettes are pixel loops too. Nothing is shared between calls, so
 * the thumbnail worker and the full-size task may filter at the same time.
 */
public final class BitmapFilters {

	private static final ColorMatrix SEPIA = matrix(.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0,
			.272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0);

	private BitmapFilters() {
	}

	public static Bitmap sepia(Bitmap src) {
		return colour(src, SEPIA);
	}

	/** level is a percentage: -100 gives grey, 0 the source, 100 twice the saturation. */
	public static Bitmap saturate(Bitmap src, int level) {
		return colour(src, saturation(1 + level / 100f));
	}

	/** value is a percentage added to the contrast around mid-grey. */
	public static Bitmap contrast(Bitmap src, int value) {
		return colour(src, contrastOf(1 + value / 100f));
	}

	public static Bitmap sharpen(Bitmap src) {
		return convolve(src, new float[] { 0, -1, 0, -1, 5, -1, 0, -1, 0 }, 3, 3);
	}

	/** Box blur over radius pixels each way, done as a horizontal then a vertical pass. */
	public static Bitmap blur(Bitmap src, int radius) {
		int size = 2 * radius + 1;
		float[] kernel = new float[size];
		Arrays.fill(kernel, 1f / size);
		return convolve(convolve(src, kernel, size, 1), kernel, 1, size);
	}

	/** value is gamma times ten: 15 lightens the mid-tones with gamma 1.5. */
	public static Bitmap gamma(Bitmap src, int value) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			table[i] = Math.round(255 * (float) Math.pow(i / 255f, 10f / value));
		}
		return lookup(src, table);
	}

	/** Keeps levels evenly spaced values per channel. */
	public static Bitmap posterize(Bitmap src, int levels) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			table[i] = Math.round(i * (levels - 1) / 255f) * 255 / (levels - 1);
		}
		return lookup(src, table);
	}

	public static Bitmap invert(Bitmap src) {
		return colour(src, matrix(-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0));
	}

	/** Makes the picture percent transparent. */
	public static Bitmap alpha(Bitmap src, int percent) {
		ColorMatrix fade = new ColorMatrix();
		fade.setScale(1, 1, 1, (100 - percent) / 100f);
		return colour(src, fade);
	}

	public static Bitmap brighten(Bitmap src, int value) {
		return tint(src, value, value, value);
	}

	public static Bitmap boostRed(Bitmap src) {
		return colour(src, gain(1.4f, 1, 1));
	}

	/** A general lift: a little more contrast, colour and light. */
	public static Bitmap adjust(Bitmap src) {
		return colour(src, contrastOf(1.15f), saturation(1.25f), offset(10, 10, 10));
	}

	/** Adds the given amounts to red, green and blue. */
	public static Bitmap tint(Bitmap src, int red, int green, int blue) {
		return colour(src, offset(red, green, blue));
	}

	/** value is a percentage of half a stop: 10 multiplies the light by 1.2. */
	public static Bitmap expose(Bitmap src, int value) {
		float factor = 1 + value / 50f;
		return colour(src, gain(factor, factor, factor));
	}

	public static Bitmap lomo(Bitmap src) {
		return vignette(colour(src, saturation(1.4f), contrastOf(1.3f)), 0xC0000000);
	}

	public static Bitmap earlyBird(Bitmap src) {
		return vignette(colour(src, mix(SEPIA, 0.6f), offset(20, 8, -10), contrastOf(0.9f)), 0x60000000);
	}

	public static Bitmap earlyBird2(Bitmap src) {
		return colour(src, mix(SEPIA, 0.6f), offset(30, 18, -25), contrastOf(0.9f));
	}

	public static Bitmap anna1(Bitmap src) {
		return colour(src, saturation(0.8f), offset(-10, 5, 25), lift(30));
	}

	public static Bitmap anna2(Bitmap src) {
		return colour(src, offset(25, -5, 15), contrastOf(0.85f));
	}

	public static Bitmap sepia2(Bitmap src) {
		return colour(src, saturation(0), offset(40, 20, -20));
	}

	public static Bitmap blueGreen(Bitmap src) {
		return colour(src, matrix(.3f, .3f, .2f, 0, 0, .1f, .9f, .1f, 0, 10, .1f, .3f, .9f, 0, 20, 0, 0, 0, 1, 0));
	}

	public static Bitmap pop1(Bitmap src) {
		return colour(src, saturation(1.8f), contrastOf(1.15f));
	}

	public static Bitmap pop2(Bitmap src) {
		return colour(src, saturation(2f), contrastOf(1.25f), hue(15));
	}

	/** The picture's light in shades of red and orange. */
	public static Bitmap redScale(Bitmap src) {
		return colour(src, duotone(0xFF200000, 0xFFFFB070));
	}

	public static Bitmap gray(Bitmap src) {
		return colour(src, saturation(0));
	}

	public static Bitmap toaster(Bitmap src) {
		return vignette(colour(src, offset(35, 10, -25), contrastOf(1.2f)), 0x90401000);
	}

	// dxEffect1 to 12: the colours turned round the colour wheel in steps of 28 degrees.

	public static Bitmap dxEffect1(Bitmap src) {
		return colour(src, hue(28));
	}

	public static Bitmap dxEffect2(Bitmap src) {
		return colour(src, hue(56));
	}

	public static Bitmap dxEffect3(Bitmap src) {
		return colour(src, hue(84));
	}

	public static Bitmap dxEffect4(Bitmap src) {
		return colour(src, hue(112));
	}

	public static Bitmap dxEffect5(Bitmap src) {
		return colour(src, hue(140));
	}

	public static Bitmap dxEffect6(Bitmap src) {
		return colour(src, hue(168));
	}

	public static Bitmap dxEffect7(Bitmap src) {
		return colour(src, hue(196));
	}

	public static Bitmap dxEffect8(Bitmap src) {
		return colour(src, hue(224));
	}

	public static Bitmap dxEffect9(Bitmap src) {
		return colour(src, hue(252));
	}

	public static Bitmap dxEffect10(Bitmap src) {
		return colour(src, hue(280));
	}

	public static Bitmap dxEffect11(Bitmap src) {
		return colour(src, hue(308));
	}

	public static Bitmap dxEffect12(Bitmap src) {
		return colour(src, hue(336));
	}

	// dxEffect13 to 20: duotones, the picture's light between a shadow and a highlight colour.

	public static Bitmap dxEffect13(Bitmap src) {
		return colour(src, duotone(0xFF1A2A6C, 0xFFFDBB2D));
	}

	public static Bitmap dxEffect14(Bitmap src) {
		return colour(src, duotone(0xFF3A1C71, 0xFFFFAF7B));
	}

	public static Bitmap dxEffect15(Bitmap src) {
		return colour(src, duotone(0xFF0B3D0B, 0xFFC6FF66));
	}

	public static Bitmap dxEffect16(Bitmap src) {
		return colour(src, duotone(0xFF4A0010, 0xFFFFC0CB));
	}

	public static Bitmap dxEffect17(Bitmap src) {
		return colour(src, duotone(0xFF004D4D, 0xFFFFF5D6));
	}

	public static Bitmap dxEffect18(Bitmap src) {
		return colour(src, duotone(0xFF000000, 0xFFFF8C00));
	}

	public static Bitmap dxEffect19(Bitmap src) {
		return colour(src, duotone(0xFF1B0B4D, 0xFF7FFFD4));
	}

	public static Bitmap dxEffect20(Bitmap src) {
		return colour(src, duotone(0xFF3B2314, 0xFFF4E1C1));
	}

	// dxEffect21 to 26: the colour channels swapped or mixed.

	public static Bitmap dxEffect21(Bitmap src) {
		return colour(src, channels(1, 2, 0));
	}

	public static Bitmap dxEffect22(Bitmap src) {
		return colour(src, channels(2, 0, 1));
	}

	public static Bitmap dxEffect23(Bitmap src) {
		return colour(src, channels(0, 2, 1));
	}

	public static Bitmap dxEffect24(Bitmap src) {
		return colour(src, channels(1, 0, 2));
	}

	public static Bitmap dxEffect25(Bitmap src) {
		return colour(src, channels(2, 1, 0));
	}

	public static Bitmap dxEffect26(Bitmap src) {
		return colour(src, matrix(.5f, .5f, 0, 0, 0, .5f, .5f, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0));
	}

	// dxEffect27 to 32: film looks.

	/** Matte: flat contrast, lifted blacks. */
	public static Bitmap dxEffect27(Bitmap src) {
		return colour(src, contrastOf(0.8f), lift(25));
	}

	/** Hard black and white. */
	public static Bitmap dxEffect28(Bitmap src) {
		return colour(src, saturation(0), contrastOf(1.6f));
	}

	/** Low key: darker, more contrast. */
	public static Bitmap dxEffect29(Bitmap src) {
		return colour(src, offset(-30, -30, -30), contrastOf(1.2f));
	}

	/** High key: lighter, softer. */
	public static Bitmap dxEffect30(Bitmap src) {
		return colour(src, offset(35, 35, 35), contrastOf(0.9f));
	}

	/** Cross-processed: warm highlights, blue shadows. */
	public static Bitmap dxEffect31(Bitmap src) {
		return colour(src, gain(1.1f, 1.05f, 0.8f), offset(0, 0, 20));
	}

	public static Bitmap dxEffect32(Bitmap src) {
		return colour(src, offset(-10, 0, 30));
	}

	// dxEffect33 to 39: looks with a vignette, fewer tones or relief.

	public static Bitmap dxEffect33(Bitmap src) {
		return vignette(colour(src, contrastOf(0.8f), lift(25)), 0xA0000000);
	}

	public static Bitmap dxEffect34(Bitmap src) {
		return vignette(colour(src, saturation(0), contrastOf(1.6f)), 0xC0000000);
	}

	public static Bitmap dxEffect35(Bitmap src) {
		return vignette(colour(src, gain(1.1f, 1.05f, 0.8f), offset(0, 0, 20)), 0x80002040);
	}

	public static Bitmap dxEffect36(Bitmap src) {
		return posterize(colour(src, saturation(1.5f)), 6);
	}

	public static Bitmap dxEffect37(Bitmap src) {
		return posterize(colour(src, saturation(0)), 4);
	}

	/** Warm picture with a light halo at the edges. */
	public static Bitmap dxEffect38(Bitmap src) {
		return vignette(colour(src, offset(30, 10, -20)), 0xA0FFFFFF);
	}

	/** Embossed relief. */
	public static Bitmap dxEffect39(Bitmap src) {
		return convolve(src, new float[] { -2, -1, 0, -1, 1, 1, 0, 1, 2 }, 3, 3);
	}

	private static ColorMatrix matrix(float... rows) {
		return new ColorMatrix(rows);
	}

	private static ColorMatrix saturation(float amount) {
		ColorMatrix m = new ColorMatrix();
		m.setSaturation(amount);
		return m;
	}

	private static ColorMatrix contrastOf(float c) {
		float t = 128 * (1 - c);
		return matrix(c, 0, 0, 0, t, 0, c, 0, 0, t, 0, 0, c, 0, t, 0, 0, 0, 1, 0);
	}

	private static ColorMatrix offset(float red, float green, float blue) {
		return matrix(1, 0, 0, 0, red, 0, 1, 0, 0, green, 0, 0, 1, 0, blue, 0, 0, 0, 1, 0);
	}

	private static ColorMatrix gain(float red, float green, float blue) {
		ColorMatrix m = new ColorMatrix();
		m.setScale(red, green, blue, 1);
		return m;
	}

	/** Raises black to amount and keeps white. */
	private static ColorMatrix lift(float amount) {
		float c = 1 - amount / 255;
		return matrix(c, 0, 0, 0, amount, 0, c, 0, 0, amount, 0, 0, c, 0, amount, 0, 0, 0, 1, 0);
	}

	/** Output channel i takes input channel from[i]. */
	private static ColorMatrix channels(int... from) {
		float[] m = new float[20];
		for (int i = 0; i < 3; i++) {
			m[i * 5 + from[i]] = 1;
		}
		m[18] = 1;
		return new ColorMatrix(m);
	}

	/** The matrix applied by amount, the rest of the way the source. */
	private static ColorMatrix mix(ColorMatrix look, float amount) {
		float[] m = look.getArray().clone();
		float[] identity = new ColorMatrix().getArray();
		for (int i = 0; i < 20; i++) {
			m[i] = amount * m[i] + (1 - amount) * identity[i];
		}
		return new ColorMatrix(m);
	}

	/** Luminance between the shadow colour (black) and the highlight colour (white). */
	private static ColorMatrix duotone(int shadow, int highlight) {
		float[] m = new float[20];
		for (int i = 0; i < 3; i++) {
			int low = shadow >> (16 - 8 * i) & 0xFF;
			float range = ((highlight >> (16 - 8 * i) & 0xFF) - low) / 255f;
			m[i * 5] = .299f * range;
			m[i * 5 + 1] = .587f * range;
			m[i * 5 + 2] = .114f * range;
			m[i * 5 + 4] = low;
		}
		m[18] = 1;
		return new ColorMatrix(m);
	}

	/** Turns the hue by degrees while keeping the luminance. */
	private static ColorMatrix hue(float degrees) {
		float c = (float) Math.cos(Math.toRadians(degrees));
		float s = (float) Math.sin(Math.toRadians(degrees));
		float r = .213f, g = .715f, b = .072f;
		return matrix(r + c * (1 - r) - s * r, g - c * g - s * g, b - c * b + s * (1 - b), 0, 0,
				r - c * r + s * .143f, g + c * (1 - g) + s * .140f, b - c * b - s * .283f, 0, 0,
				r - c * r - s * (1 - r), g - c * g + s * g, b + c * (1 - b) + s * b, 0, 0,
				0, 0, 0, 1, 0);
	}

	/** Puts every pixel through the matrices, applied in the given order. */
	private static Bitmap colour(Bitmap src, ColorMatrix... steps) {
		ColorMatrix all = new ColorMatrix();
		for (ColorMatrix step : steps) {
			all.postConcat(step);
		}
		float[] m = all.getArray();
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			px[i] = row(m, 15, p) << 24 | row(m, 0, p) << 16 | row(m, 5, p) << 8 | row(m, 10, p);
		}
		return Bitmap.createBitmap(px, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/** One output channel: the matrix row starting at m[at] applied to the pixel's r, g, b, a. */
	private static int row(float[] m, int at, int p) {
		return clamp(m[at] * (p >> 16 & 0xFF) + m[at + 1] * (p >> 8 & 0xFF) + m[at + 2] * (p & 0xFF)
				+ m[at + 3] * (p >>> 24) + m[at + 4]);
	}

	/**
	 * Blends the colours towards edge (its alpha is the strength) from half-way out to the corners.
	 */
	private static Bitmap vignette(Bitmap src, int edge) {
		int w = src.getWidth(), h = src.getHeight();
		float reach = (float) Math.hypot(w, h) / 2;
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			float distance = (float) Math.hypot(i % w + .5f - w / 2f, i / w + .5f - h / 2f) / reach;
			float t = Math.max(0, 2 * distance - 1) * (edge >>> 24) / 255f;
			int p = px[i];
			for (int shift = 0; shift < 24; shift += 8) {
				int c = p >> shift & 0xFF;
				p = p & ~(0xFF << shift) | clamp(c + ((edge >> shift & 0xFF) - c) * t) << shift;
			}
			px[i] = p;
		}
		return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
	}

	/** Maps red, green and blue through the same 256-entry table; alpha stays. */
	private static Bitmap lookup(Bitmap src, int[] table) {
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int p = px[i];
			px[i] = p & 0xFF000000 | table[p >> 16 & 0xFF] << 16 | table[p >> 8 & 0xFF] << 8 | table[p & 0xFF];
		}
		return Bitmap.createBitmap(px, src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
	}

	/**
	 * Convolves red, green and blue with a kw x kh kernel centred on each pixel, repeating the
	 * edge pixels beyond the border; alpha stays.
	 */
	private static Bitmap convolve(Bitmap src, float[] kernel, int kw, int kh) {
		int w = src.getWidth(), h = src.getHeight();
		int[] in = pixels(src);
		int[] out = new int[in.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float r = 0, g = 0, b = 0;
				for (int j = 0; j < kh; j++) {
					int line = Math.min(h - 1, Math.max(0, y + j - kh / 2)) * w;
					for (int i = 0; i < kw; i++) {
						int p = in[line + Math.min(w - 1, Math.max(0, x + i - kw / 2))];
						float k = kernel[j * kw + i];
						r += k * (p >> 16 & 0xFF);
						g += k * (p >> 8 & 0xFF);
						b += k * (p & 0xFF);
					}
				}
				out[y * w + x] = in[y * w + x] & 0xFF000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
			}
		}
		return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
	}

	private static int clamp(float value) {
		return Math.min(255, Math.max(0, Math.round(value)));
	}

	private static int[] pixels(Bitmap src) {
		int[] px = new int[src.getWidth() * src.getHeight()];
		src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return px;
	}
}
