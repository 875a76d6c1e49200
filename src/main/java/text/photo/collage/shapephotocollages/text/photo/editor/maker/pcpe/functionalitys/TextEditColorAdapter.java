package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * The text dialog's background-colour grid: one swatch per colour; a tap reports the colour as the
 * text's background. The markers #f2f1f0 (custom colour) and #123123 (none) show the colour
 * grids' custom and none icons.
 */
public class TextEditColorAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final List<Integer> colors;
    private final ColorPickerListener listener;

    /**
     * The last argument is taken for the callers and changes nothing here.
     */
    public TextEditColorAdapter(Context context, int layoutId, List<Integer> colors, ColorPickerListener listener, boolean flag) {
        this.context = context;
        this.layoutId = layoutId;
        this.colors = colors;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView swatch = (ImageView) cell.findViewById(R.id.pcpe_img_grid);
        final int color = colors.get(position);
        if (color == Color.parseColor("#f2f1f0")) {
            swatch.setImageResource(R.drawable.pcpe_txt_90);
        } else if (color == Color.parseColor("#123123")) {
            swatch.setImageResource(R.drawable.pcpe_txt_95);
        } else {
            swatch.setBackgroundColor(color);
        }
        swatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackgroundColorPicked(color);
            }
        });
        return cell;
    }
}
