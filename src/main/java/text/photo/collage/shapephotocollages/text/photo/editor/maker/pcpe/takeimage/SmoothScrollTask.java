/*
 * A Runnable that, when run, asks the browser's albumList to smooth-scroll to the position
 * captured at construction.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

class SmoothScrollTask
        implements Runnable {
    final AlbumBrowser host;
    private final int position;

    SmoothScrollTask(AlbumBrowser picker, int i) {
        host = picker;
        position = i;
    }

    @Override
    public void run() {
        host.albumList.smoothScrollToPosition(position);
    }
}
