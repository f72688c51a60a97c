package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 49: a tap on shape 1 picks the photo of slot 1. */
public class Layout49Shape1ClickListener extends ShapeClickListener {
    public Layout49Shape1ClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
