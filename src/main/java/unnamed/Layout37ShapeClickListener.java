package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 37: a tap on shape 1 picks the photo of slot 1. */
public class Layout37ShapeClickListener extends ShapeClickListener {
    public Layout37ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
