/*
 * Turns GridAdapter's ShapeEditListener callback into a GridClickHandler colour click.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;

/**
 * The text-colour grid: a GridAdapter whose taps go to GridClickHandler.onColorClick.
 */
public class FileGridAdapter extends GridAdapter {

    public FileGridAdapter(Context context, int viewType, int[] colors, final GridClickHandler handler) {
        // The anonymous listener passes each selected colour unchanged to handler.onColorClick.
        super(context, viewType, colors, new ShapeEditListener() {
            @Override
            public void onColorSelected(int color) {
                handler.onColorClick(color);
            }
        });
    }
}
