package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 50: a tap on shape 1 picks the photo of slot 1. */
public class Layout50Shape1ClickListener extends ShapeClickListener {
    public Layout50Shape1ClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
