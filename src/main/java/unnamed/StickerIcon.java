package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import flexibility.product.design.PhotoShapeCollageMixer.sticker.StickerView;

/**
 * A handle that StickerView draws at one corner of the selected sticker; a touch on it goes to
 * its handler.
 */
public class StickerIcon {

    /**
     * What an icon does with the touch that started on it.
     */
    public interface IconHandler {
        /**
         * Gets every event of that touch; it acts on the view's selected sticker.
         */
        void onIconEvent(StickerView stickerView, MotionEvent event);
    }

    public final Drawable drawable;
    /** The corner: 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom. */
    public final int gravity;
    public IconHandler iconHandler;

    public StickerIcon(Drawable iconDrawable, int iconGravity) {
        drawable = iconDrawable;
        gravity = iconGravity;
    }

    public void setIconHandler(IconHandler handler) {
        iconHandler = handler;
    }
}
