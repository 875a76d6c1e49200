/*
 * Saves the edited picture off the UI thread, then opens the share screen. The constructor records
 * the bitmap size and places the bitmap in CollageApplication.previewBitmap. In the background, if
 * the size is non-zero, the task crops that shared bitmap to its non-transparent area, names the
 * file from the app name and the current time, overlays a drawable and hands the result to
 * ImageSaver. Afterwards it dismisses the owner's progress dialog. On success it stores share
 * preferences, starts ShareActivity and finishes the editor; on failure it only shows a toast.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.util.Calendar;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.filter.ImageSaver;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.ShareActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
    private int height;
    final PhotoEditorActivity owner;
    /**
     * Written in saveImage on the background thread and read in onSavedResult; AsyncTask runs the
     * latter only after the former completes.
     */
    private boolean saved;
    private Context context;
    private int width;

    /**
     * The size is read before cropping, so ImageSaver.saveBitmap receives the uncropped width and
     * height. The bitmap is also published through CollageApplication.previewBitmap.
     */
    public SavePhotoTask(PhotoEditorActivity owner, Context context, Bitmap bitmap) {
        this.owner = owner;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        CollageApplication.previewBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void saveImage(Void... params) {
        // A zero width or height skips saving and leaves saved false, so the failure toast is
        // shown.
        if (!(this.width == 0 || this.height == 0)) {
            CollageApplication.previewBitmap = cropToContent(CollageApplication.previewBitmap);
            // The name is the app name, an underscore and the current time in milliseconds. It is
            // kept in shareText because the stored path is rebuilt from it after saving.
            CollageApplication.shareText = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // The overlay drawable is decoded on every save and combined with the cropped bitmap
            // by overlayBitmaps before it is written.
            this.saved = ImageSaver.saveBitmap(this.owner.getApplicationContext(), CollageApplication.overlayBitmaps(CollageApplication.previewBitmap, BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.pcpe_img_199)), this.width, this.height, CollageApplication.shareText);
        }
        return null;
    }

    protected void onSavedResult(Void result) {
        // The progress dialog may be absent; a null one is skipped.
        if (this.owner.progressDialog != null) {
            this.owner.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", 0).show();
            CollageApplication.scaleFactor = 2;
            this.owner.prefsEditor.putInt("sharecollage", 2);
            // This path is built here from appTitle and shareText rather than returned by
            // ImageSaver.saveBitmap.
            this.owner.prefsEditor.putString("path", new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(CollageApplication.appTitle).append("/").append(CollageApplication.shareText).append(".PNG").toString());
            // commit writes synchronously, so both preference values are persisted before
            // ShareActivity is started.
            this.owner.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            // The editor is finished only after the share screen has been started.
            this.owner.finishEditing();
        } else {
            Toast.makeText(this.context, "Save Failed", 0).show();
        }
        super.onPostExecute(result);
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        // width starts at the full width and, during the scan, becomes the leftmost content
        // column; top likewise starts at the full height and shrinks to the topmost content row.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int top = height;
        int right = 0;
        int bottom = 0;
        // Scans column by column. A pixel with a nonzero ARGB value counts as content, so only
        // fully transparent black pixels are treated as background.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    bottom = bottom < y ? y : bottom;
                    if (width > x) {
                        width = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // Example: content at x 10..20 and y 5..8 gives a crop at (10,5) of size 11x4. With no
        // content the result is not positive and the input bitmap is returned unchanged.
        int width2 = right - width + 1;
        int height2 = bottom - top + 1;
        if (width2 <= 0 || height2 <= 0) {
            return bitmap;
        }
        // Here width is the left edge found by the scan, not a size.
        return Bitmap.createBitmap(bitmap, width, top, width2, height2);
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The background work is delegated to saveImage, and onPostExecute likewise delegates to
        // onSavedResult.
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSavedResult(result);
    }

}
