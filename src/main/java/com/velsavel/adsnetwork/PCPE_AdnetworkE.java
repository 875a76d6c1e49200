/*
 * An activity that shows a grid of app icons fetched from the network, with close and back
 * buttons. onCreate wires the buttons and, when the network is available, builds the image display
 * options and starts FetchAppsTask. That task calls loadGrid once AdsNetworkData has been filled.
 * imageOptions must be set before loadGrid runs, because every grid cell passes it to ImageLoader.
 */
package com.velsavel.adsnetwork;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.R;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.c.CollageApplication;

public class PCPE_AdnetworkE extends Activity {

	/**
	 * This field is package-private so AppGridAdapter can read it, and it stays null when no
	 * network was found.
	 */
	DisplayImageOptions imageOptions;
	private GridView gridAd;
	private AppGridAdapter adapter;
	private Button closeButton,backButton;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_act_file__6);
		try
		{
		// the own package name completes the link that marks this app in the list, once
		if (!CollageApplication.moreAppsUrl.endsWith(this.getPackageName()))
			CollageApplication.moreAppsUrl=CollageApplication.moreAppsUrl+this.getPackageName();
		
		closeButton=(Button) findViewById(R.id.btn_ad_close);
		backButton=(Button) findViewById(R.id.btn_ad_back);
		closeButton.setOnClickListener(new CloseButtonListener(this));
		backButton.setOnClickListener(new BackButtonListener(this));
		}
		catch(Exception e){
			// If wiring the buttons fails, the method returns before any fetch starts, leaving the
			// screen without a grid.
			return;
		}
		try {
			if (CollageApplication.isNetworkAvailable(getApplicationContext())) {

				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				// permitAll lifts every StrictMode check for this thread, including the check
				// against network access.
				StrictMode.setThreadPolicy(policy);
				// These options set placeholder images for loading, empty URIs and failures;
				// RGB_565 stores 2 bytes per pixel instead of 4, which halves icon memory.
				imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.pcpe_img_37).showImageForEmptyUri(R.drawable.pcpe_img_34).showImageOnFail(R.drawable.pcpe_img_35)
						.cacheInMemory(true).cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
				// The array is empty because the task ignores its parameters.
				new FetchAppsTask(PCPE_AdnetworkE.this).execute(new String[0]);
			} else {
				// Without a connection no task starts, so loadGrid never runs and the grid stays
				// empty.
				Toast.makeText(getApplicationContext(), "Please Cheack Your Internet Connection !!!", Toast.LENGTH_SHORT).show();
				}
		} catch (Exception e) {
		}
	
	}
	final void loadGrid() {
		try {
			gridAd = (GridView) findViewById(R.id.Grid_ad);
			// The adapter gets the static icon list itself, so its count matches what getView
			// reads by position.
			adapter = new AppGridAdapter(PCPE_AdnetworkE.this,AdsNetworkData.appIcons);
			gridAd.setAdapter(adapter);

		} catch (Exception e) {
		}
	}

	
}
