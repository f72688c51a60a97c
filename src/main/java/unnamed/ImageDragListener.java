package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Drag listener for each grid slot, as PhotoDragListener is for shape slots: dropping one slot's
 * photo on another swaps the two photos, in the views and in the activity's path list.
 */
public class ImageDragListener extends PhotoDragListener {

    public ImageDragListener(CollageActivity activity) {
        super(activity);
    }
}
