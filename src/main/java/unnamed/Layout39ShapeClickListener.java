package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 39: a tap on shape 1 picks the photo of slot 1. */
public class Layout39ShapeClickListener extends ShapeClickListener {
    public Layout39ShapeClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
