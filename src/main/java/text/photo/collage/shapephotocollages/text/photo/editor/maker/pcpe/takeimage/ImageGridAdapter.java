/*
 * Supplies the cells of the image grid. Each cell shows a thumbnail of one image file, loaded
 * through the owner's shared image loader and display options. The count and the paths are read
 * from owner.imagePaths, not from the list passed to the constructor, so the grid follows whatever
 * list the AlbumBrowser holds at the time.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class ImageGridAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	SparseBooleanArray checkedStates;
	ArrayList imagePaths;
	final AlbumBrowser owner;

	public ImageGridAdapter(AlbumBrowser albumBrowser, Context context,
			ArrayList imagePaths) {

		this.owner = albumBrowser;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.checkedStates = new SparseBooleanArray();
		this.imagePaths = new ArrayList();
		this.imagePaths = imagePaths;
	}

	@Override
	public int getCount() {
		return owner.imagePaths.size();
	}

	@Override
	public Object getItem(int i) {
		// Returns null for every position; code that needs the path reads owner.imagePaths by
		// position, as ImageItemClickListener does.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	CompoundButton.OnCheckedChangeListener checkedListener = new ImageCheckListener(this);

	@SuppressLint("InflateParams")
	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// A recycled cell is reused as it is. The thumbnail request is made on every call, so the
		// loader rebinds the reused ImageView to the new path.
		if (view == null)
			view = inflater.inflate(R.layout.pcpe_act_file_46, null);
		String s = (String) this.owner.imagePaths.get(i);
		this.owner.imageLoader.displayImage("file://" + s,
				(ImageView) view.findViewById(R.id.pcpe_img_123), this.owner.displayOptions,
				new GridImageLoadListener(this));
		return view;
	}
}
