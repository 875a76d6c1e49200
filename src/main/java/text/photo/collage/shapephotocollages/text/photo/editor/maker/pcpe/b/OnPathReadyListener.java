/*
 * Callback that receives a saved image's file path once a save finishes.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.b;

public interface OnPathReadyListener {
	public void onPathReady(String savedImagePath);
}
