/*
 * Handles a tap on a grid cell by passing the path at the tapped position in the owner's
 * imagePaths to the owner's PathSelectionCallback. The positions match because ImageGridAdapter
 * reads that same list.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
	final AlbumBrowser owner;

	ImageItemClickListener(AlbumBrowser albumBrowser) {
		this.owner = albumBrowser;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i,
			long l) {
		owner.listener
				.onPathSelected(((String) owner.imagePaths
						.get(i)));// passing
																// selected
																// image
																// path to
																// the
																// listener
	}
}
