/*
 * Handles taps on the album list, but only after the controller has loaded its albums. It
 * highlights the tapped album, fills the image grid from that album's bucket and pauses thumbnail
 * reloading.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {

	final GalleryController			owner;
	AlbumClickListener(GalleryController galleryController)
	{
		this.owner = galleryController;
	}

     @Override
     public void onItemClick(AdapterView alv, View v, int index, long id) {
		if (owner.albumsReady) {
			owner.selectAlbum(index);
			owner.showAlbumImages(((Album) owner.albums.get(index)).bucketId);
			// Cleared after selectAlbum queued its refresh, so the redraw that follows reuses the
			// current thumbnails until a scroll or a new row holder turns loading back on.
			owner.shouldLoadImages = false;
		}
	}
	}
