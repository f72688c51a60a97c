package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 41: a tap on shape 1 picks the photo of slot 1. */
public class Layout41ShapeClickListener extends ShapeClickListener {
    public Layout41ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
