/*
 * EditText subclass that adds nothing beyond the two-argument constructor, which is the one a
 * layout inflater calls.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's text field.
 */
public class TextEditorView extends EditText {

    public TextEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
