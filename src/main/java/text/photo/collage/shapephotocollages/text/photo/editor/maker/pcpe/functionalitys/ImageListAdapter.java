/*
 * Lists saved creations as thumbnails with names. Each row inflates a fresh layout, sizes a square
 * image from the screen width, and asks the shared image loader to load the file by its path.
 * Placeholder drawables show while the image loads, when it fails, and when the path is empty.
 * setItems swaps the list, and clearImageLoader empties the loader's caches and stops its work.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.MainActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class ImageListAdapter extends ArrayAdapter {
    private ImageLoader imageLoader;
    private int layoutResId;
    private Context context;
    private DisplayImageOptions options;
    /**
     * getView and getCount read this field rather than the list held by the superclass, so
     * setItems takes effect without touching the superclass copy.
     */
    private ArrayList items = new ArrayList();

    public ImageListAdapter(Context context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
        imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_38).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.pcpe_act_file_29, parent, false);
        ImageView imageView = convertView.findViewById(R.id.pcpe_get_images);
        TextView nameView = convertView.findViewById(R.id.pcpe_txt_asd);
        // The size is screen width / 2.5, truncated; for example, 1080 gives 432.
        imageView.getLayoutParams().width = ((int) (MainActivity.screenWidth / 2.5D));
        imageView.getLayoutParams().height = ((int) (MainActivity.screenWidth / 2.5D));
        FileItem item = (FileItem) items.get(position);
        nameView.setText(item.getName());
        // The loader expects a URI, so the bare path gets the file scheme prefix.
        imageLoader.displayImage("file://" + item.getPath(), imageView, options);
        return convertView;
    }

    /**
     * The image loader is a single process-wide instance, so this also clears caches that other
     * screens share, such as the ad grid's.
     */
    public void clearImageLoader() {
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        imageLoader.stop();
    }

    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
