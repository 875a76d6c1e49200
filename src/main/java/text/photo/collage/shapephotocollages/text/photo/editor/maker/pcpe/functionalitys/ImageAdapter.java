/*
 * Grid adapter for the current album's images. It draws each cell by handing the file path to the
 * controller's shared image loader. Count and paths are read from the controller's imagePaths
 * field, which showAlbumImages sets to the same list it passes in here. Per-position check states
 * live in checkedStates and start empty with each new adapter.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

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

public class ImageAdapter extends BaseAdapter{
	
	LayoutInflater inflater;
	Context context;
	ArrayList imagePaths;
	final GalleryController owner;
	CompoundButton.OnCheckedChangeListener checkedListener;
	
	public ImageAdapter(GalleryController covr,Context cx, ArrayList  paths)
	{
			
			super();
			
			this.checkedListener = new CheckedChangeListener(this);
			this.owner = covr;
			this.context = cx;
			
			this.inflater = LayoutInflater.from(this.context);
			// Keyed by Integer tag through CheckedChangeListener; missing keys read as false under
			// SparseBooleanArray's defaults.
			this.checkedStates = new SparseBooleanArray();
			
			this.imagePaths = new ArrayList();
			this.imagePaths = paths;
	}
	SparseBooleanArray checkedStates;
	@Override
	public int getCount()
	{
		// Reads the controller's current list, not the imagePaths field of this adapter.
		return this.owner.imagePaths.size();
	}
	 
	
	@Override
	public Object getItem(int paramInt)
	{
		
		// Taps are resolved through the controller's imagePaths by ImageItemClickListener, so no
		// item object is needed here.
		return null;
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
			view = this.inflater.inflate(R.layout.pcpe_act_file_30, null);
		} 
		ImageView imageView = (ImageView) view.findViewById(R.id.pcpe_img_get_icon);
		
		
		// Reused cells are handed a new URI, and the loader replaces whatever image the recycled
		// ImageView showed.
		this.owner.imageLoader.displayImage("file://" + this.owner.imagePaths.get(position), imageView, this.owner.displayOptions, new ImageLoadListener(this));
		return view;
	}
	
}
