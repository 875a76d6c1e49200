package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys;

import android.util.Log;

/**
 * Sticker events for the activity. Only a click changes state; every other event is just logged
 * under the activity's tag.
 */
class StickerListener2 implements StickerCallback {
    final Pcpe_Class_59 activity;

    StickerListener2(Pcpe_Class_59 activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only an image sticker becomes selected on click. Other sticker types are only logged.
        if (sticker instanceof DrawableSticker) {
            activity.stickerView.selectSticker(sticker);
            // Redraws the view so the selection shows at once.
            activity.stickerView.invalidate();
        }
        Log.d(Pcpe_Class_59.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcpe_Class_59.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcpe_Class_59.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcpe_Class_59.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcpe_Class_59.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pcpe_Class_59.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
