/*
 * Builds the collage on a worker thread through PhotoEditorActivity.buildCollage, then on the UI
 * thread sizes the collage view to the resulting bitmap, sets that bitmap as the frame background
 * and makes the save button clickable again. The constructor stores only the activity; its context
 * and bitmap arguments are not kept. The activity's collageBitmap must be non-null when
 * onPostExecute runs, because its width and height are read there.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage.AlbumPickerActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

public class CollageLoadTask extends AsyncTask<Void, Void, Void> {
    final PhotoEditorActivity activity;

    public CollageLoadTask(PhotoEditorActivity activity, Context context, Bitmap bitmap) {
        this.activity = activity;
    }

    @SuppressLint("InlinedApi")
    public void onPreExecute() {
        super.onPreExecute();
    }

    public Void doInBackground(Void... voidArr) {
        // Runs off the UI thread, so everything buildCollage does must be safe to do away from the
        // views.
        this.activity.buildCollage();
        return null;
    }

    @SuppressLint("NewApi")
    public void onPostExecute(Void voidVoid) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.activity.collageBitmap.getWidth(), this.activity.collageBitmap.getHeight());
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE, so the collage
        // view is centered in its parent at the bitmap's exact size.
        layoutParams.addRule(13, -1);
        this.activity.collageView.setLayoutParams(layoutParams);
        this.activity.findViewById(R.id.phfrmas).setBackground(new BitmapDrawable(this.activity.collageBitmap));
        // The photo picker is started only while CollageApplication.stickerBitmap is null. Its
        // result comes back with request code 300.
        if (CollageApplication.stickerBitmap == null) {
            this.activity.startActivityForResult(new Intent(this.activity, AlbumPickerActivity.class), 300);
        }
        // The progress dialog may not exist, so it is dismissed only when set.
        if (this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }
        // Saving becomes possible again only once the collage is laid out.
        this.activity.saveButton.setClickable(true);
        super.onPostExecute(voidVoid);
    }
}
