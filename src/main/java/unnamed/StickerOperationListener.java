package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Told by StickerView when a sticker is selected (also on adding) or deleted; keeps the
 * activity's selectedSticker up to date.
 */
public class StickerOperationListener {

    public final CollageActivity activity;

    public StickerOperationListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    public void onStickerSelected(StickerItem sticker) {
        activity.selectedSticker = sticker;
    }

    public void onStickerDeleted() {
        activity.selectedSticker = null;
    }
}
