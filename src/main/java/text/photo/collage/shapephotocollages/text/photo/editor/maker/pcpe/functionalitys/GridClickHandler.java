package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

/**
 * Click callbacks for the editor's grid, asset, font, color, background, shadow and texture lists.
 */
public interface GridClickHandler extends ShapeEditListener {
    void onGridItemClick(int pos);

    void onAssetClick(Object asset);

    void onFontClick(int pos);

    void onColorClick(int color);

    void onBackgroundClick(int pos);

    void onShadowClick(int color);

    void onTextureClick(int pos);
}
