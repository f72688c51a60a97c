package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 45: a tap on shape 1 picks the photo of slot 1. */
public class Layout45ShapeClickListener extends ShapeClickListener {
    public Layout45ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
