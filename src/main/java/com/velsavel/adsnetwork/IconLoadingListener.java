/*
 * Ties one grid cell's progress bar to the image loader's callbacks for that cell's icon. The bar
 * is reset to zero and shown when loading starts, and it is hidden on both failure and completion.
 */
package com.velsavel.adsnetwork;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Shows the cell's progress bar while its icon loads and hides it once the load ends either way.
 */
class IconLoadingListener extends SimpleImageLoadingListener {

	final AppGridAdapter adapter;
	private final ProgressBar progressBar;

	IconLoadingListener(AppGridAdapter gridAdapter, ProgressBar loading){
		adapter=gridAdapter;
		progressBar=loading;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// It starts at zero because IconLoadingProgressListener raises it only as bytes arrive.
		progressBar.setProgress(0);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
	}
}
