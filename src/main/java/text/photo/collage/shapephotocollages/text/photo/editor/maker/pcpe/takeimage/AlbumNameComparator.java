package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import java.util.Comparator;
import java.util.Objects;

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
	 * Orders albums by display name, which is stored in path, ignoring case. A null name sorts as
	 * an empty one.
	 */
	public int compareAlbums(PhotoItem photoItem, PhotoItem photoItem2) {
		return Objects.toString(photoItem.getPath(), "").compareToIgnoreCase(Objects.toString(photoItem2.getPath(), ""));
	}
}
