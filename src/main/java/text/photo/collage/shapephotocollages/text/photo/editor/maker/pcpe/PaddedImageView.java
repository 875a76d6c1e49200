/*
 * An ImageView that sets 8-pixel padding on every side when built with one or two arguments, and
 * otherwise draws like a plain ImageView.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PaddedImageView extends ImageView{
	
	public PaddedImageView(Context context) 
	{
     this(context, null);
	}
	
	public PaddedImageView(Context context, AttributeSet attrs) 
	{
		this(context, attrs, 0);
		// The padding is set after chaining, so it overrides any padding from XML; a direct call
		// to the three-argument constructor skips it.
		setPadding(8,8,8,8);
     }
	
	public PaddedImageView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}

	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
     }
}
