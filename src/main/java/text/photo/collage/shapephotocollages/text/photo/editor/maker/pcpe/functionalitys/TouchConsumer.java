/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches
 * and they go no further.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchConsumer implements View.OnTouchListener {
    TouchConsumer(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
