/*
 * Saves an edited bitmap as a PNG in a background task and reports the file path to the launching
 * activity. The bitmap is cropped to its non-transparent area, written to a temp folder named
 * after the app title on external storage, then recycled. A progress dialog is shown before the
 * work and dismissed after it. The activity must implement OnPathReadyListener and receives the
 * path in onPostExecute.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.b.OnPathReadyListener;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.LoadingDialog;

public class SaveEffectTask extends AsyncTask<Void, Integer, Void> {

	private Bitmap effectBitmap;
	private Activity context;
	private LoadingDialog progressDialog;

	private boolean saveSucceeded;
	private OnPathReadyListener onPathReadyListener;
	private String savedPath;

	public SaveEffectTask(Activity context, Bitmap buildedBitmap) {
		this.context = context;
		this.effectBitmap = buildedBitmap;

		// The cast throws here if the activity does not implement OnPathReadyListener.
		this.onPathReadyListener = (OnPathReadyListener) context;
	}

	@Override
	protected void onPreExecute() {

		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Set Photo Effect...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {

		// Runs off the UI thread. onPostExecute later reads saveSucceeded on the UI thread.
		saveSucceeded = saveEffectBitmap();

		return null;
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onPostExecute(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		// Both branches pass savedPath to the listener. It is assigned before the write, so after
		// a failed write it still names the target file.
		if (saveSucceeded) {
			onPathReadyListener.onPathReady(savedPath);
		} else {
			onPathReadyListener.onPathReady(savedPath);
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	public boolean saveEffectBitmap() {
		// Cropping runs before the file is opened, so the PNG holds only the non-transparent
		// bounds.
		effectBitmap = cropToContent(effectBitmap);
		File file = new File(Environment.getExternalStorageDirectory() + "/dcim/"
				+ CollageApplication.appTitle + "/temp");
		String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();
		if (!file.exists()) {
			file.mkdirs();
		}
		File desFile = new File(file, fileName + "." + "" + ".png");
		try {
			savedPath = desFile.getAbsolutePath();

			try (FileOutputStream fos = new FileOutputStream(desFile)) {
				effectBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			}
			saveSucceeded = true;

		} catch (Exception e) {
			e.printStackTrace();
			saveSucceeded = false;
		}
		// Recycles whatever cropToContent returned. When nothing was cropped, that is the caller's
		// own bitmap.
		if (effectBitmap != null) {
			effectBitmap.recycle();
			effectBitmap = null;
		}
		return saveSucceeded;
	}
	/**
	 * Calls getPixel on every pixel to find the bounding box of pixels that differ from
	 * Color.TRANSPARENT, then copies that box. Example: in a 100×100 bitmap with content only in
	 * columns 10–19 and rows 30–49, the result is a 10×20 bitmap taken from (10, 30).
	 */
	private Bitmap cropToContent(Bitmap bitmap) {
        
		    int leftCrop   = bitmap.getWidth();
		    int topCrop    = bitmap.getHeight();
		    int rightCrop  = 0;
		    int bottomCrop = 0;
		 
		    for (int w = 0; w < bitmap.getWidth(); ++w) {
		        for (int h = 0; h < bitmap.getHeight(); ++h) {
		            if (bitmap.getPixel(w, h) != android.graphics.Color.TRANSPARENT) {
		                if (topCrop > h) {
		                	topCrop = h;
		                }
		                if (bottomCrop < h) {
		                	bottomCrop = h;
		                }
		                if (leftCrop > w) {
		                	leftCrop = w;
		                }
		                if (rightCrop < w) {
		                	rightCrop = w;
		                }
		            }
		        }
		    }
		 
		    int width  = rightCrop - leftCrop + 1;
		    int height = bottomCrop - topCrop + 1;
		 
		    // With no content the width and height come out below 1, and the input is returned.
		    return width > 0 && height > 0 ? Bitmap.createBitmap(bitmap, leftCrop, topCrop, width, height) : bitmap;
		}
}
