package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

/**
 * Click callbacks for the editor's grid, asset, font, color, background, shadow and texture lists.
 * The grids report colours and shadows; the other callbacks do nothing unless an editor needs them.
 */
public interface GridClickHandler extends ShapeEditListener {
    default void onGridItemClick(int pos) {
    }

    default void onAssetClick(Object asset) {
    }

    default void onFontClick(int pos) {
    }

    void onColorClick(int color);

    default void onBackgroundClick(int pos) {
    }

    void onShadowClick(int color);

    default void onTextureClick(int pos) {
    }
}
