/*
 * Feeds a grid of ad tiles for the share screen. Each cell inflates a fresh layout, sizes a square
 * icon from the screen width, loads the icon from the shared ad image list through the image
 * loader, and tags the cell with its position so the click listener can look up the matching URL.
 * The count comes from the list passed in, while images and URLs are read from the shared lists,
 * so all of them must line up by index.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import com.velsavel.adsnetwork.AdsNetworkData;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.MainActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class AdGridAdapter extends BaseAdapter {
    final ShareActivity owner;
    private ArrayList ads;

    public AdGridAdapter(ShareActivity activity, ArrayList ads) {
        owner = activity;
        this.ads = ads;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; cells read the shared ad data by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) owner.getSystemService(owner.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.pcpe_act_file_7, null);
        } catch (Exception e) {
            // If inflation fails, the view passed in, which may be null, is returned unchanged.
            return convertView;
        }
        // A failure while binding, such as a position past the shared image list, still returns
        // the inflated cell, but without an icon or click handler.
        try {
            ImageView appImg = convertView.findViewById(R.id.img_appicon);
            // Square icon sized at screen width / 3.3, truncated. For example, 1000 gives 303.
            appImg.getLayoutParams().width = ((int) (MainActivity.screenWidth / 3.3D));
            appImg.getLayoutParams().height = ((int) (MainActivity.screenWidth / 3.3D));
            ProgressBar loader = convertView.findViewById(R.id.progressbar_ad);
            ImageLoader.getInstance().displayImage(AdsNetworkData.adImages.get(position), appImg, owner.displayOptions, new AdImageLoadListener(this, loader), new AdImageProgressListener(this, loader));
            convertView.setTag(Integer.valueOf(position));
            convertView.setOnClickListener(new AdClickListener(this));
        } catch (Exception exception) {
        }
        return convertView;
    }
}
