package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 44: a tap on shape 1 picks the photo of slot 1. */
public class Layout44ShapeClickListener extends ShapeClickListener {
    public Layout44ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
