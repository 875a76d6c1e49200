package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class BackgroundColorPickListener implements yuku.ambilwarna.i {
    final TextEditorActivity activity;

    BackgroundColorPickListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void a(yuku.ambilwarna.a colorDialog, int i) {
        // The colour is kept in backgroundColor as well as applied, so it can be read later
        // without querying the view.
        this.activity.backgroundColor = i;
        this.activity.previewText.setBackgroundColor(i);
    }

    @Override
    public void a(yuku.ambilwarna.a colorDialog) {
    }
}
