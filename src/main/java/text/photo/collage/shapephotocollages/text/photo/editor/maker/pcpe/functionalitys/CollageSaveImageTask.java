/*
 * Background task that saves the edited collage and opens the share screen. The constructor
 * records the source bitmap's size and puts the bitmap in CollageApplication.previewBitmap.
 * doInBackground crops the transparent border, names the file from the app name plus the current
 * time, overlays a drawable and saves through ImageSaver. onPostExecute runs on the main thread:
 * it dismisses the progress view, reports the result, writes the share flag and file path to the
 * activity's preferences editor and starts ShareActivity. Static fields on CollageApplication
 * carry the bitmap and name between these steps, so any other write to them during the run changes
 * what gets saved.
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
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.ImageSaver;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

@SuppressWarnings({"deprecation", "NullableProblems"})
public class CollageSaveImageTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    // Set only in doInBackground and read in onPostExecute; it stays false when the size check
    // skips saving.
    private boolean saved;
    // Size of the uncropped source, which is passed to saveBitmap even after cropping has changed
    // the bitmap's own size.
    private int width, height;
    final CollageEditActivity activity;

    public CollageSaveImageTask(CollageEditActivity activity, Context context, Bitmap source) {
        this.activity = activity;
        this.context = context;
        width = source.getWidth();
        height = source.getHeight();
        // Kept in a static field rather than in this task, and doInBackground reads and replaces
        // it from there.
        CollageApplication.previewBitmap = source;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Void doInBackground(Void... params) {

        // A zero-width or zero-height source skips the save and leaves saved false, so
        // onPostExecute shows the failure toast.
        if (width != 0 && height != 0) {

            CollageApplication.previewBitmap = cropBitmap(CollageApplication.previewBitmap);
            // The app name "Collage" at time t millis gives "Collage_t"; onPostExecute reuses this
            // same name to build the saved path.
            CollageApplication.shareText = "" + context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            Bitmap watermark = BitmapFactory.decodeResource(activity.getResources(),
                    R.drawable.pcpe_img_199);
            // saved takes ImageSaver's boolean result for the bitmap combined by overlayBitmaps
            // from the cropped image and the decoded drawable.
            saved = ImageSaver.saveBitmap(activity.getApplicationContext(),
                    CollageApplication.overlayBitmaps(CollageApplication.previewBitmap, watermark),
                    width, height, CollageApplication.shareText);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Checked because this dismiss runs whether or not a progress view was set.
        if (activity.progressView != null) {
            activity.progressView.dismiss();
        }
        if (saved) {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            CollageApplication.scaleFactor = 2;
            activity.editor.putInt("sharecollage", 2);
            // This path has to match where ImageSaver wrote the file. It uses the same appTitle
            // and shareText under external storage /dcim/, with a .PNG suffix.
            activity.editor.putString("path", (Environment
                            .getExternalStorageDirectory()
                            + "/dcim/" + CollageApplication.appTitle + "/" + CollageApplication.shareText
                            + ".PNG")
                    .toString());
            // commit writes synchronously, so both values are stored before ShareActivity is
            // started.
            activity.editor.commit();
            Intent i = new Intent(context, ShareActivity.class);
            context.startActivity(i);
            activity.closeEditor();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    // Trims the fully transparent border around the drawn content
    private Bitmap cropBitmap(Bitmap bitmap) {

        // Scans every pixel for the bounding box of non-zero pixels, which costs width × height
        // getPixel calls. Content at x 10..50 and y 20..80 gives a 41×61 crop from (10, 20).
        int x = 0, y = 0, minX, minY, maxX, maxY;
        // The minimums start at the full size and the maximums at 0, so the first content pixel
        // sets all four; if none is found, max stays below min.
        minX = bitmap.getWidth();
        minY = bitmap.getHeight();
        maxX = maxY = 0;

        for (x = 0; x < bitmap.getWidth(); x++) {
            for (y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Any non-zero ARGB value counts as content, including a pixel with zero alpha but
                // non-zero color bits.
                if (pixel != 0) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // A blank bitmap is returned uncropped.
        if ((maxX - minX) >= 0 && (maxY - minY) >= 0) {
            // The +1 is needed because the maximums are inclusive: a single content pixel at (5,5)
            // gives a 1×1 crop.
            return Bitmap.createBitmap(bitmap, minX, minY, maxX - minX + 1, maxY
                    - minY + 1);
        } else {
            return bitmap;
        }
    }
}
