package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 54: a tap on container rel4 picks the photo of slot 4. */
public class Layout54Rel4ClickListener extends ShapeClickListener {
    public Layout54Rel4ClickListener(CollageActivity activity) {
        super(activity, 3);
    }
}
