// Stand-in for the AmbilWarna colour-picker library (yuku.ambilwarna.AmbilWarnaDialog), which is
// not available as a Maven artifact here. This is an independent, minimal colour picker built in
// code (no XML, no R): an AlertDialog with a colour swatch and SeekBars for hue, saturation, value
// and (when supportsAlpha) alpha. It keeps only the members the app uses.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class AmbilWarnaDialog {

    public interface OnAmbilWarnaListener {
        void onOk(AmbilWarnaDialog dialog, int color);

        void onCancel(AmbilWarnaDialog dialog);
    }

    private final AlertDialog dialog;
    private final OnAmbilWarnaListener listener;
    private final View swatch;
    private final float[] hsv = new float[3];
    private int alpha;

    public AmbilWarnaDialog(Context context, int color, boolean supportsAlpha,
            OnAmbilWarnaListener listener) {
        this.listener = listener;
        this.alpha = supportsAlpha ? Color.alpha(color) : 0xFF;
        Color.colorToHSV(color, hsv);

        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        swatch = new View(context);
        root.addView(swatch, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        // Hue moves in whole degrees and saturation and value in hundredths, coarser than the
        // library, whose hue strip and saturation-value square take the exact touch position.
        addBar(context, root, "Hue", 360, Math.round(hsv[0]), v -> hsv[0] = v);
        addBar(context, root, "Saturation", 100, Math.round(hsv[1] * 100), v -> hsv[1] = v / 100f);
        addBar(context, root, "Value", 100, Math.round(hsv[2] * 100), v -> hsv[2] = v / 100f);
        if (supportsAlpha) {
            addBar(context, root, "Alpha", 255, alpha, v -> alpha = v);
        }
        updateSwatch();

        dialog = new AlertDialog.Builder(context)
                .setView(root)
                .setPositiveButton(android.R.string.ok,
                        (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton(android.R.string.cancel,
                        (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    public void show() {
        dialog.show();
    }

    private int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void updateSwatch() {
        swatch.setBackgroundColor(getColor());
    }

    private interface IntSetter {
        void set(int value);
    }

    private void addBar(Context context, LinearLayout root, String label, int max, int value,
            IntSetter setter) {
        TextView title = new TextView(context);
        title.setText(label);
        root.addView(title);
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setter.set(progress);
                updateSwatch();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(bar);
    }
}
