/*
 * Supplies the rows of the album list. Each row shows an album's name and, while the owning
 * AlbumBrowser is idle, a thumbnail of one image file from that album. The highlight comes from
 * each PhotoItem's selected flag, so AlbumBrowser.selectAlbum sets the flags and then calls
 * notifyDataSetChanged to repaint the rows.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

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

	Context context;
	LayoutInflater inflater;

	ArrayList albums;
	final AlbumBrowser owner;

	@Override
	public Object getItem(int position) {
		return getAlbum(position);
	}

	public AlbumAdapter(AlbumBrowser owner, Context context,
			ArrayList albums) {
		this.owner = owner;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.albums = new ArrayList();
		// The adapter keeps the caller's list itself. AlbumBrowser passes its own albums list and
		// sorts it afterwards, so the sorting and selection changes made there appear here on the
		// next refresh.
		this.albums = albums;

	}

	@Override
	public int getCount() {
		return albums.size();
	}

	public PhotoItem getAlbum(int position) {
		return (PhotoItem) albums.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A recycled row is reused as it is. The highlight and the name are set on every call
		// below, so neither is carried over from the album the row showed before.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.pcpe_act_file_43,
					null);

		}

		LinearLayout lv = (LinearLayout) convertView
				.findViewById(R.id.linyerrows);
		ImageView img = (ImageView) convertView
				.findViewById(R.id.pcpe_img_123);
		TextView txt = (TextView) convertView
				.findViewById(R.id.textshower);

		if ((((PhotoItem) (albums.get(position))).isSelected())) {
			lv.setBackgroundResource(R.drawable.pcpe_img_86);
		} else {
			lv.setBackgroundColor(0);
		}

		if (owner.idle) {
			owner.imageLoader.displayImage("file://"
					+ (((PhotoItem) (albums.get(position))).label), img,
					owner.displayOptions,
					new AlbumImageLoadListener(this));
		}

		// In these items path holds the album's display name, not a file path.
		txt.setText(((PhotoItem) (albums.get(position))).path);

		return convertView;
	}

}
