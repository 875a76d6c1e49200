/*
 * Feeds GalleryController's album list into a ListView, one row per Album with cover thumbnail,
 * name and highlight. Rows are recycled through an AlbumViewHolder stored as the view tag. The
 * adapter reads and writes the controller's shouldLoadImages flag to decide whether a redraw
 * reloads thumbnails, so album clicks and scrolls change what getView does.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class AlbumAdapter extends BaseAdapter {

	LayoutInflater			inflater;
	Context					context;
	ArrayList				albums;
	final GalleryController	owner;

	public AlbumAdapter(GalleryController covr, Context cx, ArrayList paths)
	{

		super();

		this.owner = covr;
		this.context = cx;
		this.inflater = LayoutInflater.from(this.context);
		this.albums = new ArrayList();

		// Keeps the caller's list object itself, so the controller's later in-place sort and
		// selection changes show up here after notifyDataSetChanged.
		this.albums = paths;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return this.albums.size();
	}
	 

	@Override
	public Object getItem(int paramInt)
	{
		return getAlbum(paramInt);
	}

	public Album getAlbum(int paramInt)
	{

		return (Album) this.albums.get(paramInt);
	}

	@Override
	public long getItemId(int paramInt)
	{
		return paramInt;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View view, ViewGroup viewgroup)
	{

		if (view == null)
		{
			view = this.inflater.inflate(R.layout.pcpe_act_file_11, null);
		}

		// A freshly inflated view has no tag yet, so it gets a new holder; recycled views reuse
		// the holder set as the tag below.
		AlbumViewHolder holder = (AlbumViewHolder) view.getTag();

		if (holder == null)
		{
			holder = new AlbumViewHolder(this);
			holder.container = (LinearLayout) view.findViewById(R.id.pcpe_main_album_text);
			holder.thumbnail = (ImageView) view.findViewById(R.id.pcpe_album_main_img_border);
			holder.label = (TextView) view.findViewById(R.id.pcpe_txt_main_write);
			// A new holder has no thumbnail, so loading is forced back on even if an album click
			// had turned it off.
			owner.shouldLoadImages = true;
		}

		if (((Album) this.albums.get(position)).isSelected()) {
			holder.container.setBackgroundResource(R.drawable.pcpe_img_47);
		} else {
			// Color 0 is fully transparent, which clears the highlight left on a recycled row.
			holder.container.setBackgroundColor(0);
		}

		if (this.owner.shouldLoadImages) {
			this.owner.imageLoader.displayImage("file://" + ((Album) this.albums.get(position)).coverPath, holder.thumbnail,
					this.owner.displayOptions, new AlbumImageLoadListener(this));
		}

		holder.label.setText(((Album) this.albums.get(position)).getDisplayName());

		view.setTag(holder);

		return view;
	}

}
