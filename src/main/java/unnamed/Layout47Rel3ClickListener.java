package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 47: a tap on container rel3 picks the photo of slot 3. */
public class Layout47Rel3ClickListener extends ShapeClickListener {
    public Layout47Rel3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
