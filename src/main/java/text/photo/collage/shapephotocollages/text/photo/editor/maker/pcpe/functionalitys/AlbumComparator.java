package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import java.util.Comparator;
import java.util.Objects;

/**
 * Orders albums by display name, ignoring case. A null name sorts as an empty one.
 */
class AlbumComparator implements Comparator {

	final GalleryController	owner;

	
	AlbumComparator(GalleryController	galleryController)
	{
		this.owner = galleryController;
	}
	public int compareAlbums(Album el1, Album el2)
	{
		return Objects.toString(el1.getDisplayName(), "").compareToIgnoreCase(Objects.toString(el2.getDisplayName(), ""));
	}
	@Override
	public int compare(Object a, Object b) {
		final Album albumOne = (Album) a;
		final Album albumTwo = (Album) b;
		return compareAlbums(albumOne, albumTwo);
	}


	
}
