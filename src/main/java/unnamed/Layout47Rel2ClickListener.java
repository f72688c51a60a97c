package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 47: a tap on container rel2 picks the photo of slot 2. */
public class Layout47Rel2ClickListener extends ShapeClickListener {
    public Layout47Rel2ClickListener(CollageActivity activity) {
        super(activity, 1);
    }
}
