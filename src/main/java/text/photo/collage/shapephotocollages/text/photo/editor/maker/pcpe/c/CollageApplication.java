/*
 * Holds app-wide state in static fields: working bitmaps, paths, texts and counters that any
 * screen can read or replace. It also has a few stateless helpers. Because the fields are static
 * they live as long as the process, not as long as any one activity, so a bitmap stored here stays
 * in memory until it is overwritten or set to null. overlayBitmaps combines two images,
 * isNetworkAvailable checks connectivity, shuffleJsonArray reorders a JSON array in place, and
 * forceGarbageCollect asks the runtime to reclaim memory.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class CollageApplication extends Application {

	/**
	 * stickerBitmap has no initializer, so like the other two fields it starts as null.
	 */
	public static Bitmap stickerBitmap, foregroundBitmap = null,
			imageBitmap = null;
	public static String savedFilePath;
	public static String appTitle = "Example Studio Text Art";
	public static String shareText = "";
	public static String footerText = "By: Example Studio";
	public static String developerUrl = "http://examplestudio.example/";
	public static String rateUrl = "";
	public static String rateAppUrl = "market://details?id=";
	public static String moreAppsUrl = "market://details?id=";
	public static String adNetworkUrl = "http://adnetwork.example/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=extra";
	public static String adNetworkId = "";
	public static String shareAppUrl = "market://details?id=";
	public static String reviewUrl = "market://details?id=";
	public static String developerStoreUrl ="https://play.google.com/store/apps/developer?id=Example+Studio";
	
	/**
	 * Both paths are built once, when the class loads, and are not created on disk here.
	 * collageCacheDirPath ends with a separator so a file name can be appended directly.
	 */
	public static final String filtersDirPath = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ File.separator + "photofilters";
	
	public static final String collageCacheDirPath = Environment.getExternalStorageDirectory()
			+ File.separator + "nameforcollages"+File.separator+ "examplestudio" + File.separator + "cache"
			+ File.separator;

	public static Bitmap previewBitmap;
	public static Bitmap maskBitmap, textureBitmap;

	public static final String[] colorPalette = { "#ffffff", "#000000",
			"#FF0000", "#00FFFF", "#0000FF", "#0000A0", "#ADD8E6", "#800080",
			"#FFFF00", "#00FF00", "#FF00FF", "#C0C0C0", "#808080", "#FFA500",
			"#A52A2A", "#800000", "#008000", "#808000", "#81c784", "#a5d6a7",
			"#2d5d66", "#0ba6d1", "#f43810", "#f4aa10", "#f209b8", "#4f1a00",
			"#a33f3b", "#05ab8b" };
	
	/**
	 * Holds 34 drawable ids, in the same order as their numbered names.
	 */
	public static int[] textureResIds = new int[] { R.drawable.pcpe_txture_1,
			R.drawable.pcpe_txture_2, R.drawable.pcpe_txture_3,
			R.drawable.pcpe_txture_4, R.drawable.pcpe_txture_5,
			R.drawable.pcpe_txture_6, R.drawable.pcpe_txture_7,
			R.drawable.pcpe_txture_8, R.drawable.pcpe_txture_9,
			R.drawable.pcpe_txture_10, R.drawable.pcpe_txture_11,
			R.drawable.pcpe_txture_12, R.drawable.pcpe_txture_13,
			R.drawable.pcpe_txture_14, R.drawable.pcpe_txture_15,
			R.drawable.pcpe_txture_16, R.drawable.pcpe_txture_17,
			R.drawable.pcpe_txture_18, R.drawable.pcpe_txture_19,
			R.drawable.pcpe_txture_20, R.drawable.pcpe_txture_21,
			R.drawable.pcpe_txture_22, R.drawable.pcpe_txture_23,
			R.drawable.pcpe_txture_24, R.drawable.pcpe_txture_25,
			R.drawable.pcpe_txture_26, R.drawable.pcpe_txture_27,
			R.drawable.pcpe_txture_28, R.drawable.pcpe_txture_29,
			R.drawable.pcpe_txture_30, R.drawable.pcpe_txture_31,
			R.drawable.pcpe_txture_32, R.drawable.pcpe_txture_33,
			R.drawable.pcpe_txture_34 };

	public static int effectCounter=0, frameCounter = 0;
	public static Bitmap tempBitmap = null;
	public static String lastImagePath = "";
	public static String lastSavedName = "";
	public static int scaleFactor = 1;
	public static String currentTag = "";
	public static int zoomLevel = 1;
	public static int clickCount = 0;
	/**
	 * Returns a new bitmap the size of first. first is drawn at the origin, and second, scaled
	 * down if it is larger, is pinned to the bottom-right corner. Example: with first at 1000×800
	 * and second at 1200×600, second is scaled to 1000×500 (1000 × 0.5) and drawn at (0, 300).
	 * Neither input is recycled.
	 */
	public static Bitmap overlayBitmaps(Bitmap first, Bitmap second) {

		Bitmap result = Bitmap.createBitmap(first.getWidth(),
				first.getHeight(), first.getConfig());

		int firstWidth = first.getWidth();
		int firstHeight = first.getHeight();
		int secondWidth = second.getWidth();
		int secondHeight = second.getHeight();

		// Both ratios are taken before any scaling, so whichever branch runs keeps the original
		// proportions.
		float widthToHeight = (float) secondWidth / (float) secondHeight;
		float heightToWidth = (float) secondHeight / (float) secondWidth;

		// Shrink the second bitmap, keeping its aspect ratio, when it is larger than the first
		if (secondWidth > firstWidth) {
			second = Bitmap.createScaledBitmap(second, firstWidth,
					(int) (firstWidth * heightToWidth), false);
		} else if (secondHeight > firstHeight) {
			second = Bitmap.createScaledBitmap(second,
					(int) (firstHeight * widthToHeight), firstHeight, false);
		}

		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(first, 0, 0, null);
		// Offsets of first's size minus second's size line up the right and bottom edges. A second
		// that is already smaller keeps its own size.
		canvas.drawBitmap(second, first.getWidth() - second.getWidth(),
				first.getHeight() - second.getHeight(), null);
		return result;
	}

	/**
	 * Only requests finalization and collection. The runtime may put them off, so memory is not
	 * sure to be freed when this returns.
	 */
	public static void forceGarbageCollect() {
		System.runFinalization();
		Runtime r = Runtime.getRuntime();
		r.gc();
		System.gc();
	}

	
	
	/**
	 * Returns false when there is no active network, and true while one is connected or still
	 * connecting.
	 */
	public static boolean isNetworkAvailable(Context context) {
	    ConnectivityManager connectivity = (ConnectivityManager) context
	              .getSystemService(Context.CONNECTIVITY_SERVICE);
	      NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
	      return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}
	/**
	 * Shuffles the given array in place and returns that same instance.
	 */
	public static JSONArray shuffleJsonArray(JSONArray array)
            throws JSONException {
        // Implementing Fisher–Yates shuffle
        Random rnd = new Random();
        for (int i = array.length() - 1; i >= 0; i--) {
            // j is drawn from 0 to i inclusive, so an element may stay where it is. When i is 0
            // the swap does nothing.
            int j = rnd.nextInt(i + 1);
            // Simple swap
            Object object = array.get(j);
            // object keeps the old value at j so that it survives j being overwritten and can then
            // be written to i.
            array.put(j, array.get(i));
            array.put(i, object);
        }
        return array;
    }
	
	
	public static Bitmap backgroundBitmap = null;
	public static boolean adsEnabled = false;
}
