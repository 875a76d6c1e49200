/*
 * Click handler that closes MainActivity by calling finish on it.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final MainActivity activity;

    FinishActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
