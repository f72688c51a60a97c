package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 54: a tap on container rel1 picks the photo of slot 1. */
public class Layout54Rel1ClickListener extends ShapeClickListener {
    public Layout54Rel1ClickListener(CollageActivity activity) {
        super(activity, 0);
    }
}
