/*
 * Builds an ordinary GridAdapter from the same context, cell layout and colour array, and forwards
 * every colour its ShapeEditListener reports to the handler's onShadowClick.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.content.Context;

/**
 * The shadow-colour grid: a GridAdapter whose taps go to GridClickHandler.onShadowClick.
 */
public class BorderStyleAdapter extends GridAdapter {

    public BorderStyleAdapter(Context context, int viewType, int[] colors, final GridClickHandler handler) {
        super(context, viewType, colors, new ShapeEditListener() {
            @Override
            public void onColorSelected(int color) {
                handler.onShadowClick(color);
            }
        });
    }
}
