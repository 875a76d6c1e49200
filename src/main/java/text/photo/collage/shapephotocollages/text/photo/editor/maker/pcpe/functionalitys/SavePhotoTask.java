/*
 * Saves the edited preview image in the background, then opens the share screen. The constructor
 * puts the bitmap in CollageApplication.previewBitmap and records its size; doInBackground crops
 * away zero pixels, names the file from the app name and current time, combines it with a drawable
 * through overlayBitmaps and saves through ImageSaver. onPostExecute dismisses the activity's
 * progress dialog and, on success, writes the saved path to the activity's editor, starts
 * ShareActivity and calls closeScreen.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.ImageSaver;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private int height;
    final TextEditorActivity activity;
    /**
     * Set only in doInBackground; it stays false when width or height was zero, so that case
     * reports failure.
     */
    private boolean saved;
    private int width;

    public SavePhotoTask(TextEditorActivity activity, Context c, Bitmap previewBitmap) {
        this.activity = activity;
        this.context = c;
        this.width = previewBitmap.getWidth();
        this.height = previewBitmap.getHeight();
        CollageApplication.previewBitmap = previewBitmap;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void doInBackground(Void... params) {
        // A zero-sized bitmap skips the crop, naming and save entirely.
        if (this.width != 0 && this.height != 0) {
            CollageApplication.previewBitmap = cropTransparent(CollageApplication.previewBitmap);
            // Name is app name, underscore, then epoch milliseconds; the same shareText later
            // builds the stored path.
            CollageApplication.shareText = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // The width and height recorded before cropping are passed, not the cropped size.
            this.saved = ImageSaver.saveBitmap(activity.getApplicationContext(), CollageApplication.overlayBitmaps(CollageApplication.previewBitmap, BitmapFactory.decodeResource(activity.getResources(), R.drawable.pcpe_img_199)), this.width, this.height, CollageApplication.shareText);
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    protected void onSaveFinished(Void result) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            CollageApplication.scaleFactor = 2;
            activity.editor.putInt("sharecollage", 2);
            // The path is assembled here from the external storage root, appTitle and shareText
            // rather than returned by ImageSaver, so it has to match where ImageSaver writes the
            // file.
            activity.editor.putString("path", new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(CollageApplication.appTitle).append("/").append(CollageApplication.shareText).append(".PNG").append("".toString()).toString());
            activity.editor.commit();
            Intent intent = new Intent(this.context, ShareActivity.class);
            this.context.startActivity(intent);
            activity.closeScreen();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    /**
     * Scans every pixel, so the cost grows with width times height. Example: non-zero pixels
     * spanning x 10 to 50 and y 20 to 80 give a crop at (10,20) of size 41 by 61.
     */
    private Bitmap cropTransparent(Bitmap sourceBitmap) {
        int height = sourceBitmap.getHeight();
        int minX = sourceBitmap.getWidth();
        int minY = height;
        int maxX = 0;
        int maxY = 0;
        for (int i = 0; i < sourceBitmap.getWidth(); i++) {
            for (int j = 0; j < sourceBitmap.getHeight(); j++) {
                // Any value other than 0 counts as content, so only fully transparent black pixels
                // are trimmed.
                if (sourceBitmap.getPixel(i, j) != 0) {
                    if (minY > j) {
                        minY = j;
                    }
                    if (maxY < j) {
                        maxY = j;
                    }
                    if (minX > i) {
                        minX = i;
                    }
                    if (maxX < i) {
                        maxX = i;
                    }
                }
            }
        }
        int diffX = maxX - minX + 1;
        int diffY = maxY - minY + 1;
        // If no pixel is non-zero, minX stays the width and maxX stays 0, so diffX is at most 0
        // and the source comes back unchanged.
        return (diffX <= 0 || diffY <= 0) ? sourceBitmap : Bitmap.createBitmap(sourceBitmap, minX, minY, diffX, diffY);
    }
}
