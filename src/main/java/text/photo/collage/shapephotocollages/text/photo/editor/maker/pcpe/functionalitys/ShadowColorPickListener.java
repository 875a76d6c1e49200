package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

class ShadowColorPickListener implements yuku.ambilwarna.i {
    final TextEditorActivity activity;

    ShadowColorPickListener(final TextEditorActivity textEditorActivity) {
        this.activity = textEditorActivity;
    }

    @Override
    public void a(yuku.ambilwarna.a colorDialog, int i) {
        this.activity.shadowColor = i;
        // The shadow shape is fixed at blur 0.01 with an offset of 3 px left and 3 px down. Only
        // the colour varies, and it is also kept in shadowColor.
        this.activity.previewText.setShadowLayer(0.01f, -3.0f, 3.0f, i);
    }

    @Override
    public void a(yuku.ambilwarna.a colorDialog) {
    }
}
