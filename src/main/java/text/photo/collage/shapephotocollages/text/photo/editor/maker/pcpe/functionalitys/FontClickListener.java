package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.view.View;
import android.widget.TextView;

/**
 * Hands the tapped row's font, kept as the TextView's tag, to the adapter's callback.
 */
class FontClickListener implements View.OnClickListener {
    private final FontAdapter adapter;
    private final TextView textView;

    FontClickListener(FontAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onFontPicked(textView.getTag());
    }
}
