/*
 * Loading listener attached to each album-row thumbnail request. Its completion handler only calls
 * the base implementation, so the image loader's default handling shows the bitmap.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final AlbumAdapter adapter;

	AlbumImageLoadListener(final AlbumAdapter albumAdapter) {
		this.adapter = albumAdapter;
	}

	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap) {
		super.onLoadingComplete(s, view, bitmap);
	}
}
