package com.velsavel.adsnetwork;

import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

/**
 * Sets the cell's progress bar (max 100) to the share of the icon's bytes loaded so far.
 */
class IconLoadingProgressListener implements ImageLoadingProgressListener {

	final AppGridAdapter adapter;
	private final ProgressBar progressBar;

	IconLoadingProgressListener(AppGridAdapter gridAdapter, ProgressBar loading){
		adapter=gridAdapter;
		progressBar=loading;
	}

	@Override
	public void onProgressUpdate(String imageUri, View view, int current, int total) {
		progressBar.setProgress(Math.round(100.0F * current / total));
	}
}
