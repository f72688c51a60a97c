package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 48: a tap on container rel3 picks the photo of slot 3. */
public class Layout48Rel3ClickListener extends ShapeClickListener {
    public Layout48Rel3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
