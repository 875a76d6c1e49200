/*
 * Saves the finished collage in the background. The constructor records the bitmap's size and
 * places the bitmap in CollageApplication.previewBitmap. The worker thread crops it to its nonzero
 * pixels, combines it with a decoded drawable through overlayBitmaps, and writes it under a
 * timestamped name through ImageSaver. The UI thread then hides the loading dialog and either
 * stores the share settings and opens ShareActivity, or shows a failure toast.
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

/**
 * Takes and returns nothing; the bitmap comes in through the constructor.
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> {

    final CascadeEditorActivity owner;
    private Context context;
    private int height;
    private boolean saved;
    private int width;

    @Override
    protected Void doInBackground(Void... params) {
        return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void obj) {
        onSaveFinished(obj);
    }

    public SaveImageTask(CascadeEditorActivity editorActivity, Context context, Bitmap bitmap) {
        this.owner = editorActivity;
        this.context = context;
        // Width and height are read here, before cropping, so ImageSaver receives the uncropped
        // size.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        CollageApplication.previewBitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... voidArr) {
        // A zero width or height skips the save and leaves saved false, so onSaveFinished shows
        // the failure toast.
        if (!(this.width == 0 || this.height == 0)) {
            CollageApplication.previewBitmap = cropToContent(CollageApplication.previewBitmap);
            // The name is the app name, an underscore and the current time in milliseconds; the
            // same shareText is used again for the stored share path.
            CollageApplication.shareText = "" + this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = ImageSaver.saveBitmap(this.owner.getApplicationContext(), CollageApplication.overlayBitmaps(CollageApplication.previewBitmap, BitmapFactory.decodeResource(this.owner.getResources(), R.drawable.pcpe_img_199)), this.width, this.height, CollageApplication.shareText);
        }
        return null;
    }

    protected void onSaveFinished(Void voidR) {
        if (this.owner.loadingDialog != null) {
            this.owner.loadingDialog.hideLoading();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            CollageApplication.scaleFactor = 2;
            // The path is rebuilt here from appTitle and shareText rather than returned by
            // ImageSaver, so it has to match the folder and the .PNG name that ImageSaver writes.
            owner.editor.putInt("sharecollage", 2);
            owner.editor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + CollageApplication.appTitle + "/" + CollageApplication.shareText + ".PNG".toString());
            owner.editor.commit();
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            owner.finishSave();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(voidR);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap) {
        // left and top start at the far edges and right and bottom at 0, so the first nonzero
        // pixel sets all four bounds.
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty; for example, content
                // in columns 10 to 20 and rows 5 to 8 gives an 11 by 4 crop starting at (10, 5).
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    bottom = bottom < y ? y : bottom;
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        int bWidth = right - left + 1;
        int bHeight = bottom - top + 1;
        // A fully empty bitmap (left stays at the width) returns the bitmap uncropped.
        if (bWidth <= 0 || bHeight <= 0) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, bWidth, bHeight);
    }
}
