/*
 * Completion callback for grid image loads. It only passes the result to the library's default
 * handling and keeps a reference to the adapter.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	final ImageAdapter	adapter;

	
	ImageLoadListener(ImageAdapter imageAdapter)
	{
		adapter = imageAdapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		super.onLoadingComplete(imageUri, view, loadedImage);
	}
}
