/*
 * Seek bar listener that picks one of five cascade layouts. Dragging only records the index; on
 * release, the matching number of filter views is shown, each as a square sized to a fraction of
 * canvasSize, and frameView1 and precollageView are set to half in every case. Higher indices show
 * more layers, with sizes stepping down evenly to the half-size centre. The sizes are written into
 * the views' layout params, which are also kept on the activity as params1 to params6.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.SeekBar;

class LayoutSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CascadeEditorActivity owner;

    LayoutSeekListener(CascadeEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Layout params are changed in place on the objects the views already hold, and applied
        // by the sticker view's next layout. Any other index changes nothing.
        if (owner.layoutIndex == 0) {
            owner.filterView2.setVisibility(View.GONE);
            owner.filterView3.setVisibility(View.GONE);
            owner.filterView4.setVisibility(View.GONE);
            owner.filterView5.setVisibility(View.GONE);
            owner.frameView1.setVisibility(View.VISIBLE);
            owner.params5 = owner.frameView1.getLayoutParams();
            // Multiplying before dividing keeps whole-pixel precision; for example 1079 * 50 / 100
            // gives 539, while 1079 / 100 * 50 would give 500.
            owner.params5.height = (owner.canvasSize * 50) / 100;
            owner.params5.width = (owner.canvasSize * 50) / 100;
            owner.params6 = owner.precollageView.getLayoutParams();
            owner.params6.height = (owner.canvasSize * 50) / 100;
            owner.params6.width = (owner.canvasSize * 50) / 100;
        } else if (owner.layoutIndex == 1) {
            owner.filterView2.setVisibility(View.VISIBLE);
            owner.filterView3.setVisibility(View.GONE);
            owner.filterView4.setVisibility(View.GONE);
            owner.filterView5.setVisibility(View.GONE);
            owner.frameView1.setVisibility(View.VISIBLE);
            // params1 to params4 always belong to filterView2 to filterView5 in that order; lower
            // indices leave the unused ones holding whatever was assigned before.
            owner.params1 = owner.filterView2.getLayoutParams();
            owner.params1.height = (owner.canvasSize * 75) / 100;
            owner.params1.width = (owner.canvasSize * 75) / 100;
            owner.params5 = owner.frameView1.getLayoutParams();
            owner.params5.height = (owner.canvasSize * 50) / 100;
            owner.params5.width = (owner.canvasSize * 50) / 100;
            owner.params6 = owner.precollageView.getLayoutParams();
            owner.params6.height = (owner.canvasSize * 50) / 100;
            owner.params6.width = (owner.canvasSize * 50) / 100;
        } else if (owner.layoutIndex == 2) {
            owner.filterView2.setVisibility(View.VISIBLE);
            owner.filterView3.setVisibility(View.VISIBLE);
            owner.filterView4.setVisibility(View.GONE);
            owner.filterView5.setVisibility(View.GONE);
            owner.frameView1.setVisibility(View.VISIBLE);
            owner.params1 = owner.filterView2.getLayoutParams();
            owner.params1.height = (int) ((((double) owner.canvasSize) * 83.33d) / 100.0d);
            owner.params1.width = (int) ((((double) owner.canvasSize) * 83.33d) / 100.0d);
            owner.params2 = owner.filterView3.getLayoutParams();
            owner.params2.height = (int) ((((double) owner.canvasSize) * 66.66d) / 100.0d);
            owner.params2.width = (int) ((((double) owner.canvasSize) * 66.66d) / 100.0d);
            owner.params5 = owner.frameView1.getLayoutParams();
            owner.params5.height = (owner.canvasSize * 50) / 100;
            owner.params5.width = (owner.canvasSize * 50) / 100;
            owner.params6 = owner.precollageView.getLayoutParams();
            owner.params6.height = (owner.canvasSize * 50) / 100;
            owner.params6.width = (owner.canvasSize * 50) / 100;
        } else if (owner.layoutIndex == 3) {
            owner.filterView2.setVisibility(View.VISIBLE);
            owner.filterView3.setVisibility(View.VISIBLE);
            owner.filterView4.setVisibility(View.VISIBLE);
            owner.filterView5.setVisibility(View.GONE);
            owner.frameView1.setVisibility(View.VISIBLE);
            owner.params1 = owner.filterView2.getLayoutParams();
            owner.params1.height = (int) ((((double) owner.canvasSize) * 87.5d) / 100.0d);
            owner.params1.width = (int) ((((double) owner.canvasSize) * 87.5d) / 100.0d);
            owner.params2 = owner.filterView3.getLayoutParams();
            owner.params2.height = (owner.canvasSize * 75) / 100;
            owner.params2.width = (owner.canvasSize * 75) / 100;
            owner.params3 = owner.filterView4.getLayoutParams();
            owner.params3.height = (int) ((((double) owner.canvasSize) * 62.5d) / 100.0d);
            owner.params3.width = (int) ((((double) owner.canvasSize) * 62.5d) / 100.0d);
            owner.params5 = owner.frameView1.getLayoutParams();
            owner.params5.height = (owner.canvasSize * 50) / 100;
            owner.params5.width = (owner.canvasSize * 50) / 100;
            owner.params6 = owner.precollageView.getLayoutParams();
            owner.params6.height = (owner.canvasSize * 50) / 100;
            owner.params6.width = (owner.canvasSize * 50) / 100;
        } else if (owner.layoutIndex == 4) {
            owner.filterView2.setVisibility(View.VISIBLE);
            owner.filterView3.setVisibility(View.VISIBLE);
            owner.filterView4.setVisibility(View.VISIBLE);
            owner.filterView5.setVisibility(View.VISIBLE);
            owner.frameView1.setVisibility(View.VISIBLE);
            owner.params1 = owner.filterView2.getLayoutParams();
            owner.params1.height = (owner.canvasSize * 90) / 100;
            owner.params1.width = (owner.canvasSize * 90) / 100;
            owner.params2 = owner.filterView3.getLayoutParams();
            owner.params2.height = (owner.canvasSize * 80) / 100;
            owner.params2.width = (owner.canvasSize * 80) / 100;
            owner.params3 = owner.filterView4.getLayoutParams();
            owner.params3.height = (owner.canvasSize * 70) / 100;
            owner.params3.width = (owner.canvasSize * 70) / 100;
            owner.params4 = owner.filterView5.getLayoutParams();
            owner.params4.height = (owner.canvasSize * 60) / 100;
            owner.params4.width = (owner.canvasSize * 60) / 100;
            owner.params5 = owner.frameView1.getLayoutParams();
            owner.params5.height = (owner.canvasSize * 50) / 100;
            owner.params5.width = (owner.canvasSize * 50) / 100;
            owner.params6 = owner.precollageView.getLayoutParams();
            owner.params6.height = (owner.canvasSize * 50) / 100;
            owner.params6.width = (owner.canvasSize * 50) / 100;
        }
        // Runs for every index, including one outside 0 to 4 that changed nothing.
        owner.stickerView.requestLayout();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stored; the views change once on release, so dragging through indices does not
        // resize them at each step. The seek bar's own range decides which indices can occur.
        owner.layoutIndex = progress;
    }
}
