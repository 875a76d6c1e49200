/*
 * Caches the three views of an album row so that recycled rows skip findViewById; it is stored as
 * the row view's tag.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AlbumViewHolder {

	public ImageView		thumbnail;
	public LinearLayout	container;
	public TextView		label;
	final AlbumAdapter	owner;

	AlbumViewHolder(AlbumAdapter ab)
	{
		owner = ab;
	}
}
