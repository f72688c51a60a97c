package unnamed;

import android.view.MotionEvent;

import flexibility.product.design.PhotoShapeCollageMixer.sticker.StickerView;

/**
 * Scales and rotates the selected sticker about its centre as the icon is dragged.
 */
public class ZoomIconHandler implements StickerIcon.IconHandler {

    @Override
    public void onIconEvent(StickerView stickerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            stickerView.zoomAndRotateCurrentSticker(event);
        }
    }
}
