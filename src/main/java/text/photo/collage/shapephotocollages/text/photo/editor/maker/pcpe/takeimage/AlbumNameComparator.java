package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import java.util.Comparator;

class AlbumNameComparator implements Comparator {
	final AlbumBrowser owner;

	AlbumNameComparator(final AlbumBrowser albumBrowser) {
		owner = albumBrowser;
	}

	@Override
	public int compare(Object obj, Object obj2) {
		return this.compareAlbums((PhotoItem) obj, (PhotoItem) obj2);
	}

	/**
	 * Orders albums by display name, which is stored in path, ignoring case. A null name would
	 * throw here.
	 */
	public int compareAlbums(PhotoItem photoItem, PhotoItem photoItem2) {
		return photoItem.getPath().compareToIgnoreCase(photoItem2.getPath());
	}
}
