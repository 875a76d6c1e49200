/*
 * Supplies a grid of promoted-app icons. The cell count comes from the list passed in, while each
 * cell's icon URL is read by position from AdsNetworkData. Each cell loads its icon asynchronously
 * with a progress bar. A click opens the app's link through OpenStoreClickListener, which reads
 * the position back from the view's tag.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.velsavel.adsnetwork.AdsNetworkData;

import java.util.ArrayList;

public class GalleryAdapter extends BaseAdapter {
    final MainActivity activity;
    private ArrayList items;

    public GalleryAdapter(MainActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    public int getCount() {
        // This list and AdsNetworkData.appIcons must have the same length; a position past the end
        // of appIcons throws inside getView and produces a cell with no icon and no click handler.
        return this.items.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater;
        View view2;
        // A new cell is inflated on every call and the recycled view is ignored; if inflation
        // fails, the passed-in view is returned, which can be null.
        try {
            layoutInflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
            view2 = layoutInflater.inflate(R.layout.pcpe_act_file_7, null);
        } catch (Exception e) {
            return view;
        }

        try {
            ImageView imageView = view2.findViewById(R.id.img_appicon);
            // The icon's side is the screen width divided by 3.3: a 1080-pixel width gives 327.27,
            // truncated to 327.
            imageView.getLayoutParams().width = (int) (MainActivity.screenWidth / 3.3d);
            imageView.getLayoutParams().height = (int) (MainActivity.screenWidth / 3.3d);
            ProgressBar progressBar = view2.findViewById(R.id.progressbar_ad);
            ImageLoader.getInstance().displayImage(AdsNetworkData.appIcons.get(i), imageView, this.activity.displayOptions, new ImageLoadListener(this, progressBar), new ImageProgressListener(this, progressBar));
            // The position is stored as an Integer tag so OpenStoreClickListener can find the
            // matching link.
            view2.setTag(Integer.valueOf(i));
            view2.setOnClickListener(new OpenStoreClickListener(this));
        } catch (Exception e2) {
        }

        return view2;
    }
}
