package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 38: a tap on shape 1 picks the photo of slot 1. */
public class Layout38ShapeClickListener extends ShapeClickListener {
    public Layout38ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
