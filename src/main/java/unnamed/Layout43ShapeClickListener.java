package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 43: a tap on shape 1 picks the photo of slot 1. */
public class Layout43ShapeClickListener extends ShapeClickListener {
    public Layout43ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
