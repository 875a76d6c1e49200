/*
 * Callback through which AlbumBrowser reports the file path of the grid image the user tapped.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

public interface PathSelectionCallback {

	void onPathSelected(String path);
}
