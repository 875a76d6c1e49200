/*
 * Loading listener passed with each grid thumbnail request. Its completion handler just calls the
 * base implementation, leaving display to the image loader's defaults.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.graphics.Bitmap;
import android.view.View;

class GridImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final ImageGridAdapter adapter;

	GridImageLoadListener(final ImageGridAdapter imageGridAdapter) {
		this.adapter = imageGridAdapter;
	}

	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap) {
		super.onLoadingComplete(s, view, bitmap);
	}
}
