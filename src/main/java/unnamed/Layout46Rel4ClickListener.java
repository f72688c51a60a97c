package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 46: a tap on container rel4 picks the photo of slot 4. */
public class Layout46Rel4ClickListener extends ShapeClickListener {
    public Layout46Rel4ClickListener(CollageActivity activity) {
        super(activity, 3);
    }
}
