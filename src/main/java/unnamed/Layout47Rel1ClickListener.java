package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 47: a tap on container rel1 picks the photo of slot 1. */
public class Layout47Rel1ClickListener extends ShapeClickListener {
    public Layout47Rel1ClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
