/*
 * Receives the file path of the image tapped in the gallery grid.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

public interface ImageSelectionCallback {

    void onImageSelected(String path);

}
