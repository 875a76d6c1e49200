/*
 * Records a compound button's checked state in the image adapter's checkedStates, keyed by the
 * button's tag. The tag must be an Integer set beforehand, or the cast fails.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final ImageAdapter	adapter;

	
	CheckedChangeListener(ImageAdapter imageAdapter)
	{
		adapter = imageAdapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton cb, boolean state) {
		adapter.checkedStates.put((Integer) cb.getTag(), state);
	}
}
