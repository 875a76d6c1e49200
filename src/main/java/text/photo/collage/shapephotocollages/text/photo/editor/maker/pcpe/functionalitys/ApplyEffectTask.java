/*
 * Applies one photo filter off the main thread: a loading dialog opens before the work, the
 * activity's filter renders the bitmap in the background, and on the UI thread the result goes to
 * the effect list before the dialog is dismissed.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.a.FilterType;

class ApplyEffectTask extends AsyncTask<FilterType, Void, Bitmap> {
    final PhotoEffectActivity activity;
    private LoadingDialog progressDialog;

    ApplyEffectTask(PhotoEffectActivity activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(activity);
        this.progressDialog.setMessage("Loading Photo Effect...");
        this.progressDialog.show();
    }

    protected Bitmap doInBackground(FilterType... effects) {
        // Only the first filter passed to execute is used; calling execute with no filter throws
        // an index error here.
        return activity.filter.apply(effects[0], "0");
    }

    protected void onPostExecute(Bitmap bitmap) {
        showResult(bitmap);
    }

    protected void showResult(Bitmap bitmap) {
        // A null result leaves the effect list unchanged, but the dialog is still dismissed.
        if (bitmap != null) {
            activity.effectList.setBitmap(bitmap);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
