package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 52: a tap on shape 1 picks the photo of slot 1. */
public class Layout52Shape1ClickListener extends ShapeClickListener {
    public Layout52Shape1ClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
