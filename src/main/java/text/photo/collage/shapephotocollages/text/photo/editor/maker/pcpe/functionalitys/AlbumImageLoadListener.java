package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageLoadListener extends com.a.a.b.f.c {
	final AlbumAdapter	adapter;


	AlbumImageLoadListener(AlbumAdapter albumAdapter)
	{
		adapter = albumAdapter;
	}

	/**
	 * The result is passed straight to the superclass.
	 */
	@Override
	public void a(String arg0, View view, Bitmap arg2) {
		super.a(arg0, view, arg2);
	}
}
