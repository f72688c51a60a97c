package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 52: a tap on container rel3 picks the photo of slot 3. */
public class Layout52Rel3ClickListener extends ShapeClickListener {
    public Layout52Rel3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
