package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 54: a tap on container rel3 picks the photo of slot 3. */
public class Layout54Rel3ClickListener extends ShapeClickListener {
    public Layout54Rel3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
