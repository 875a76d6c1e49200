package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.MainActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

/**
 * getView casts every element to FileItem, so any other element type throws ClassCastException.
 */
public class ImageListAdapter extends ArrayAdapter {
    private g_2 imageLoader;
    private int layoutResId;
    private Context context;
    private d_2 options;
    private ArrayList items = new ArrayList();

    public ImageListAdapter(Context context, int layoutResId, ArrayList items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        // This reference, not the ArrayAdapter copy, drives getCount and getView.
        this.items = items;
        imageLoader = g_2.a();
        options = new f_2().b(R.drawable.pcpe_img_38).d(android.R.drawable.ic_menu_gallery).c(android.R.drawable.ic_menu_gallery).a();
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is never reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.pcpe_act_file_29, parent, false);
        ImageView imageView = convertView.findViewById(R.id.pcpe_get_images);
        TextView nameView = convertView.findViewById(R.id.pcpe_txt_asd);
        // Square thumbnail sized at screen width / 2.5, truncated. For example, 1080 px gives 432
        // px.
        imageView.getLayoutParams().width = ((int) (MainActivity.screenWidth / 2.5D));
        imageView.getLayoutParams().height = ((int) (MainActivity.screenWidth / 2.5D));
        FileItem item = (FileItem) items.get(position);
        nameView.setText(item.getName());
        imageLoader.a("file://" + item.getPath(), imageView, options);
        return convertView;
    }

    public void clearImageLoader() {
        imageLoader.b();
        imageLoader.c();
        imageLoader.d();
    }

    /**
     * Only this field changes. ArrayAdapter keeps the list from the constructor.
     */
    public void setItems(ArrayList items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
