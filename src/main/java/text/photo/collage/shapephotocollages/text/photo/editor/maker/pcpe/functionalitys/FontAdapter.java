/*
 * Lists font asset names, each drawn in its own typeface, and routes a tap on a row to a
 * FontClickListener built with this adapter and the row's text view. Typefaces are loaded from the
 * app's assets each time a row is drawn.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class FontAdapter extends BaseAdapter{

	Context context;
	/**
	 * Handed in by the caller and kept for the click listener to report a chosen font.
	 */
	FontSelectionListener	callback;
	private String []fontNames;
	private int sizeHint;
	private DisplayImageOptions displayOptions;
	
	public FontAdapter(Context cx, int sizeHint, String[]fontNames, FontSelectionListener callback)
	{
		this.context = cx;
		this.callback = callback;
		this.sizeHint = sizeHint;
		this.fontNames = fontNames;
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_38).showImageOnFail(android.R.drawable.ic_menu_gallery)
										  .showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	}
	@Override
	public int getCount()
	{
		// One row per font name, so the array must be non-null.
		return fontNames.length;
	}

	@Override
	public Object getItem(int position)
	{
		// Rows carry their font name in the text view tag instead, so the item and id lookups
		// return placeholders.
		return null;
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}


	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater= LayoutInflater.from(context);
		// A new row is inflated on every call and convertView is ignored, which is why the
		// ViewHolder lint warning is suppressed.
		final View view = inflater.inflate(R.layout.pcpe_act_file_28,parent,false);
		
		TextView textView = (TextView) view.findViewById(R.id.pcpe_txt_asd);
		
		// The tag carries the font's asset path with the view, so whatever handles the click can
		// tell which font the row shows.
		textView.setTag(fontNames[position]);
		// The name must be a path relative to the assets folder. Loading happens on every draw, so
		// long lists pay this cost while scrolling.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(),fontNames[position]));
		textView.setOnClickListener(new FontClickListener(this, textView));

		return view;
	}
}
