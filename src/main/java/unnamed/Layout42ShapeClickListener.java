package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 42: a tap on shape 1 picks the photo of slot 1. */
public class Layout42ShapeClickListener extends ShapeClickListener {
    public Layout42ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
