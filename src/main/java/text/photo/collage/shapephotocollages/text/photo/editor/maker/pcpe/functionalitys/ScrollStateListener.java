/*
 * Turns thumbnail loading back on in the album list whenever its scroll state changes. This undoes
 * the pause an album click sets, so rows scrolled into view get their covers again.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {

		final GalleryController	owner;
		ScrollStateListener(GalleryController	owner)
		{
			this.owner = owner;
		}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState)
		{
			owner.shouldLoadImages = true;
		}
	}
