/*
 * Handles a tap on an album row, but only once albumsLoaded is set. It clears idle, which stops
 * album-row thumbnails loading until the list's scroll state next changes. It then selects the
 * tapped album and loads that album's images into the grid by bucket id.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.view.View;
import android.widget.AdapterView;

class AlbumItemClickListener implements AdapterView.OnItemClickListener {
	final AlbumBrowser owner;

	AlbumItemClickListener(final AlbumBrowser albumBrowser) {
		this.owner = albumBrowser;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i,
			long l) {
		if (owner.albumsLoaded) {
			owner.idle = false;
			owner.selectAlbum(i);
			owner.loadImagesForBucket(((PhotoItem) owner.albums
					.get(i)).title);// loading images for bucket id
		}
	}

}
