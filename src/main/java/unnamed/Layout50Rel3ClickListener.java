package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 50: a tap on container rel3 picks the photo of slot 3. */
public class Layout50Rel3ClickListener extends ShapeClickListener {
    public Layout50Rel3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
