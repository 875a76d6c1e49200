/*
 * Turns a tap on a grid cell into the matching file path from the controller's imagePaths and
 * hands it to the selection callback. Grid positions must match that list.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final GalleryController	owner;

	ImageItemClickListener(GalleryController galleryController)
	{
		this.owner = galleryController;
	}

	@Override
	public void onItemClick(AdapterView av, View item, int index, long id) {
		owner.listener.onImageSelected((String) owner.imagePaths.get(index));
	}

}
