package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 48: a tap on container rel4 picks the photo of slot 4. */
public class Layout48Rel4ClickListener extends ShapeClickListener {
    public Layout48Rel4ClickListener(CollageActivity activity) {
        super(activity, 3);
    }
}
