/*
 * Sticker callback for the text editor: clicking a DrawableSticker selects it in the activity's
 * sticker view and redraws it. Every event, including clicks on other sticker types, is logged
 * under the activity's tag and has no other effect.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.util.Log;

class TextStickerListener implements StickerCallback {
    final TextEditorActivity activity;

    TextStickerListener(TextEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        if (sticker instanceof DrawableSticker) {
            activity.stickerView.selectSticker(sticker);
            // Without invalidate the view would not redraw to show the new selection.
            activity.stickerView.invalidate();
        }
        Log.d(TextEditorActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(TextEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
