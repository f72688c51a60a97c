package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Click listener for shape slot index i: marks slot i + 1 and opens the picker.
 */
public class ShapeClickListener extends ImageClickListener {

    public ShapeClickListener(CollageActivity activity, int i) {
        super(activity, i);
    }
}
