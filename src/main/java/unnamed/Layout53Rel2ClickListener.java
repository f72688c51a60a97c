package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 53: a tap on container rel2 picks the photo of slot 2. */
public class Layout53Rel2ClickListener extends ShapeClickListener {
    public Layout53Rel2ClickListener(CollageActivity activity) {
        super(activity, 1);
    }
}
