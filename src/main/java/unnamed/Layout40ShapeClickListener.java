package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 40: a tap on shape 1 picks the photo of slot 1. */
public class Layout40ShapeClickListener extends ShapeClickListener {
    public Layout40ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
