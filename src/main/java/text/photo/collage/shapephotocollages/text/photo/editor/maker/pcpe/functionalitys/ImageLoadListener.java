package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.a.a.b.f.c {
	final ImageAdapter	adapter;

	
	ImageLoadListener(ImageAdapter imageAdapter)
	{
		adapter = imageAdapter;
	}

	/**
	 * The result is passed straight to the superclass.
	 */
	@Override
	public void a(String arg0, View view, Bitmap arg2) {
		super.a(arg0, view, arg2);
	}
}
