/*
 * Smooth-scrolls the album list to the given row. selectAlbum posts it to the list, so it runs
 * after the pending data-change refresh.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class ScrollToPositionTask implements Runnable {

	final GalleryController owner;
	private final int position;

	ScrollToPositionTask(GalleryController galleryController, int pos)
	{
		owner = galleryController;
		position = pos;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(position);
	}
	}
