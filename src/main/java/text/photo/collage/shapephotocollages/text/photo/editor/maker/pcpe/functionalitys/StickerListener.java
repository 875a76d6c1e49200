/*
 * Callback for sticker events. A click on a DrawableSticker selects that sticker and redraws the
 * sticker view. Every event, including delete, drag end, zoom end, flip and double tap, is logged
 * under the activity's TAG.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.util.Log;

class StickerListener implements StickerCallback {

    final CascadeEditorActivity owner;

    StickerListener(CascadeEditorActivity editorActivity) {
        this.owner = editorActivity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {

        // Only a DrawableSticker is selected on click; other sticker types are just logged.
        if (sticker instanceof DrawableSticker) {
            owner.stickerView.selectSticker(sticker);
            // invalidate makes the new selection visible right away instead of at the next
            // unrelated redraw.
            owner.stickerView.invalidate();
        }

        Log.d(CascadeEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(CascadeEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(CascadeEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(CascadeEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(CascadeEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(CascadeEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
