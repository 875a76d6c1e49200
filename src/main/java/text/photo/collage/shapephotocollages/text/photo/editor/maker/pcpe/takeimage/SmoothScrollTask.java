package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.takeimage;

/**
 * Each run scrolls the host's list to the same position, captured at construction.
 */
class SmoothScrollTask
        implements Runnable {
    final ImagePicker host;
    private final int position;

    SmoothScrollTask(ImagePicker picker, int i) {
        host = picker;
        position = i;
    }

    @Override
    public void run() {
        host.listView.smoothScrollToPosition(position);
    }
}
