/*
 * Records a compound button's checked state in the adapter's checkedStates, keyed by the Integer
 * stored as the button's tag. If the tag is missing or is not an Integer, the cast or the unboxing
 * throws.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

import android.widget.CompoundButton;

class ImageCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ImageGridAdapter adapter;

	ImageCheckListener(final ImageGridAdapter imageGridAdapter) {
		this.adapter = imageGridAdapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
		this.adapter.checkedStates.put(
				(Integer) compoundButton.getTag(), b);
	}
}
