/*
 * Runnable that AlbumBrowser.selectAlbum posts to the album list; when run, it smoothly scrolls
 * the list to the selected row.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

class ScrollToPositionTask implements Runnable {
	private final int position;
	final AlbumBrowser owner;

	ScrollToPositionTask(final AlbumBrowser albumBrowser,
			final int position) {
		this.owner = albumBrowser;
		this.position = position;
	}

	@Override
	public void run() {
		owner.albumList.smoothScrollToPosition(this.position);
	}
}
