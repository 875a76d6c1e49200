/*
 * Smooth-scrolls the album list to the default album's row. selectDefaultAlbum posts it after
 * selecting that album and filling the image grid.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class ScrollToSelectedTask implements Runnable {

	final GalleryController	owner;
	private final int		position;

	ScrollToSelectedTask(GalleryController galleryController, int position)
	{
		this.owner = galleryController;
		this.position = position;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}
}
