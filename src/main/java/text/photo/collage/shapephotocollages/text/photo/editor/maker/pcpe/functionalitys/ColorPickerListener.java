package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

/**
 * What the cascade editor's strips and grids report: a shape and its outline colour, a sticker,
 * the text's background colour and, as a FontSelectionListener, its font.
 */
public interface ColorPickerListener extends FontSelectionListener {
    void onBlurColorPicked(int colorCode);

    void onShapePicked(int resId);

    void onStickerPicked(int resId);

    void onBackgroundColorPicked(int colorCode);
}
