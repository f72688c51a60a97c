package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 46: a tap on container rel2 picks the photo of slot 2. */
public class Layout46Rel2ClickListener extends ShapeClickListener {
    public Layout46Rel2ClickListener(CollageActivity activity) {
        super(activity, 1);
    }
}
