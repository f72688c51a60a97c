package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 46: a tap on container rel3 picks the photo of slot 3. */
public class Layout46Rel3ClickListener extends ShapeClickListener {
    public Layout46Rel3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
