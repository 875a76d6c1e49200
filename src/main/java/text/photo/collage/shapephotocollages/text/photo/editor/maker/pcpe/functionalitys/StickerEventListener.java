/*
 * Sticker-view callbacks for the collage editor. A click on a drawable sticker selects it in the
 * activity's sticker view and redraws the view. Every callback writes a debug log under
 * CollageEditActivity.TAG, and the delete, drag, zoom, flip and double-tap callbacks do nothing
 * else.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.util.Log;

class StickerEventListener implements StickerCallback {
    StickerEventListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    final CollageEditActivity activity;

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only image stickers go to selectSticker. Other sticker types are logged and left
        // unchanged.
        if (sticker instanceof DrawableSticker) {
            // invalidate follows the selection so the view redraws with the new selection shown.
            activity.stickerView.selectSticker(sticker);
            activity.stickerView.invalidate();
        }
        // Logged for every click, whether or not the sticker is a drawable one.
        Log.d(CollageEditActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(CollageEditActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(CollageEditActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(CollageEditActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(CollageEditActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(CollageEditActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
