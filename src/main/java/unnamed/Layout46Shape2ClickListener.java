package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 46: a tap on shape 2 picks the photo of slot 2. */
public class Layout46Shape2ClickListener extends ShapeClickListener {
    public Layout46Shape2ClickListener(CollageActivity activity) {
        super(activity, 1);
    }
}
