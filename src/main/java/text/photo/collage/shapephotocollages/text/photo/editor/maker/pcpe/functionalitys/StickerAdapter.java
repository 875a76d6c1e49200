/*
 * Adapter for a grid of sticker drawables. Each cell shows one id from the array, and a tap on its
 * image calls the listener's onStickerPicked with that id.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * The sticker dialog's grid: one cell per drawable id; a tap reports that id as the picked sticker.
 */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    private final int[] stickerIds;
    private final ColorPickerListener listener;

    public StickerAdapter(Context context, int layoutId, int[] stickerIds, ColorPickerListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.stickerIds = stickerIds;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return stickerIds.length;
    }

    @Override
    public Object getItem(int position) {
        // The int drawable id is boxed into an Integer.
        return stickerIds[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated for every position. Inflating against parent with attachToRoot
        // false applies the grid's layout params without attaching the cell twice.
        View cell = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ImageView image = (ImageView) cell.findViewById(R.id.pcpe_img_grid);
        // Declared final so the click listener keeps this position's id.
        final int stickerId = stickerIds[position];
        image.setImageResource(stickerId);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStickerPicked(stickerId);
            }
        });
        return cell;
    }
}
