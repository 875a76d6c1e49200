/*
 * Touch listener that consumes every event by returning true, so the view it is set on never runs
 * its own touch handling.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {

    final CascadeEditorActivity owner;

    ConsumeTouchListener(CascadeEditorActivity editorActivity) {
        owner = editorActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
