/*
 * Builds a grid of color cells from an int array, with one cell per array entry. The first two
 * cells show fixed images, and every later cell paints its color as its background. Each cell's
 * image view stores its array value as its view id, and a click passes that id to the shape edit
 * listener.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class GridAdapter extends BaseAdapter {
    ShapeEditListener listener;
    private int viewType;
    Context context;
    private int[] colors;

    public GridAdapter(Context context, int viewType, int[] colors, ShapeEditListener listener) {
        this.context = context;
        this.listener = listener;
        this.viewType = viewType;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.pcpe_act_file_31, parent, false);
        ImageView img = convertView.findViewById(R.id.pcpe_img_grid);
        // Storing the color as the id lets the click listener read it back without the array. View
        // ids are ints, so any color value fits.
        img.setId(colors[position]);
        // Cells 0 and 1 still carry their array values as ids, so a click on either reports that
        // value.
        if (position == 0) {
            img.setImageResource(R.drawable.pcpe_txt_90);
        } else {
            if (position == 1) {
                img.setImageResource(R.drawable.pcpe_txt_95);
            } else {
                img.setBackgroundColor(colors[position]);
            }
        }
        img.setOnClickListener(new GridItemClickListener(this, img));
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }
}
