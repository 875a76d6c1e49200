/*
 * Completion callback for album cover loads. It only passes the result to the library's default
 * handling, so a finished load changes nothing beyond what the loader already does.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final AlbumAdapter	adapter;


	AlbumImageLoadListener(AlbumAdapter albumAdapter)
	{
		adapter = albumAdapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
