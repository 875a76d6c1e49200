package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The sharp photo in the middle of the cascade.
 */
public class PrecollageImageView extends ImageView {

    public PrecollageImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
