package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

/**
 * Picks from the editors' colour grids and image or colour strips.
 */
public interface ShapeEditListener {
    void onColorSelected(int color);

    default void onImageSelected(int resId) {
    }
}
