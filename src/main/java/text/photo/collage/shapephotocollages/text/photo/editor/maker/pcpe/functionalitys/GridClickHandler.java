package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

/**
 * Click callbacks for the editor's grid, asset, font, color, background, shadow and texture lists.
 */
public interface GridClickHandler {
    void onGridItemClick(int pos);

    void onAssetClick(Object asset);

    void onFontClick(int pos);

    void onColorClick(int pos);

    void onBackgroundClick(int pos);

    void onShadowClick(int pos);

    void onTextureClick(int pos);
}
