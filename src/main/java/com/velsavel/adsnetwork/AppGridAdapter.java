/*
 * Supplies the cells of the app grid, one per entry of the list passed in. Each cell is inflated
 * fresh, and its icon is sized from the screen width and loaded asynchronously from
 * AdsNetworkData.appIcons by the shared ImageLoader. The adapter keeps the owning activity so it
 * can reach the layout inflater and the image options that activity built before starting the
 * fetch that leads to this adapter.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.MainActivity;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;

public class AppGridAdapter extends BaseAdapter {
	
	final PCPE_AdnetworkE activity;

	/**
	 * getCount reads this list, while getView reads icons by position from
	 * AdsNetworkData.appIcons; PCPE_AdnetworkE passes that same list, so the positions line up.
	 */
	private ArrayList items;

	public AppGridAdapter(PCPE_AdnetworkE ads, ArrayList item)
	{
		activity= ads;
		items = item;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(final int position, View view, ViewGroup parent) {

		View rowView;
		// A new cell is inflated on every call and the recycled view is ignored; if inflation
		// fails, the recycled view, which may be null, is returned instead.
		try {
			LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.pcpe_act_file_7, null);
			
		} catch (Exception e) {
			return view;
		}
		
		// Any failure from here on is swallowed, and the partly set-up cell is still returned.
		try {
		ImageView imageView = (ImageView) rowView.findViewById(R.id.img_appicon);
		// Example: with screenWidth 1080, both sides become (int)(1080 / 3.3) = 327 pixels.
		imageView.getLayoutParams().width = (int) (MainActivity.screenWidth / 3.3);
		imageView.getLayoutParams().height = (int) (MainActivity.screenWidth / 3.3);
		
		
		final ProgressBar loading = (ProgressBar) rowView.findViewById(R.id.progressbar_ad);
		
		ImageLoader.getInstance().displayImage(AdsNetworkData.appIcons.get(position), imageView, activity.imageOptions, new IconLoadingListener(this,loading), new IconLoadingProgressListener(this,loading));
		
		// getItem and getItemId give nothing useful, so the position stored as the tag is how a
		// cell carries its index.
		rowView.setTag(position);
		
		rowView.setOnClickListener(new AppClickListener(this));

	} catch (Exception e) {

	}

		return rowView;
	}
}
