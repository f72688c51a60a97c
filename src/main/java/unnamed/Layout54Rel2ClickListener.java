package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 54: a tap on container rel2 picks the photo of slot 2. */
public class Layout54Rel2ClickListener extends ShapeClickListener {
    public Layout54Rel2ClickListener(CollageActivity activity) {
        super(activity, 1);
    }
}
