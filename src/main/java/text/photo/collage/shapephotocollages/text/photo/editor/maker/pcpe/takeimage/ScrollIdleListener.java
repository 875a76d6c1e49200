/*
 * Marks the album browser idle on every scroll-state change of the album list, which lets
 * AlbumAdapter load row thumbnails again. Individual onScroll updates are ignored.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.widget.AbsListView;

class ScrollIdleListener implements AbsListView.OnScrollListener {
	final AlbumBrowser owner;

	ScrollIdleListener(AlbumBrowser albumBrowser) {
		this.owner = albumBrowser;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		owner.idle = true;
	}
}
