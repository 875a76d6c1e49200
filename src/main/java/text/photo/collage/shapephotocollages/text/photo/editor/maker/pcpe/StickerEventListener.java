/*
 * Sticker callback for the photo editor. A click on a drawable sticker selects it on the editor's
 * sticker view and redraws the view. Every other event, and a click on any other sticker type,
 * only writes a debug log line under the activity's tag.
 */
package text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe;

import android.util.Log;

import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.DrawableSticker;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.Sticker;
import text.photo.collage.shapephotocollages.text.photo.editor.maker.pcpe.functionalitys.StickerCallback;

class StickerEventListener implements StickerCallback {
    final PhotoEditorActivity owner;

    StickerEventListener(PhotoEditorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only DrawableSticker instances are selected; clicks on other sticker kinds leave the
        // selection unchanged.
        if(sticker instanceof DrawableSticker){
            owner.stickerView.selectSticker(sticker);
            // invalidate requests a redraw so that the new selection is shown right away.
            owner.stickerView.invalidate();
        }
        // The click is logged whether or not a selection happened.
        Log.d(PhotoEditorActivity.TAG, "onStickerClicked");

    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerDeleted");

    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerDragFinished");

    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerZoomFinished");

    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onStickerFlipped");

    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(PhotoEditorActivity.TAG, "onDoubleTapped: double tap will be with two click");

    }
}
