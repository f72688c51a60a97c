package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 54: a tap on shape 1 picks the photo of slot 1. */
public class Layout54Shape1ClickListener extends ShapeClickListener {
    public Layout54Shape1ClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
