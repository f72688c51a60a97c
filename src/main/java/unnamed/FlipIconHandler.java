package unnamed;

import android.view.MotionEvent;

import flexibility.product.design.PhotoShapeCollageMixer.sticker.StickerView;

/**
 * Mirrors the selected sticker when the touch on the icon ends.
 */
public class FlipIconHandler implements StickerIcon.IconHandler {

    @Override
    public void onIconEvent(StickerView stickerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            stickerView.flipCurrentSticker();
        }
    }
}
