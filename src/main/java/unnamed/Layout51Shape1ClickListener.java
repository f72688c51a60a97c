package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 51: a tap on shape 1 picks the photo of slot 1. */
public class Layout51Shape1ClickListener extends ShapeClickListener {
    public Layout51Shape1ClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
