package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 50: a tap on shape 2 picks the photo of slot 2. */
public class Layout50Shape2ClickListener extends ShapeClickListener {
    public Layout50Shape2ClickListener(CollageActivity activity) {
        super(activity, 1);
    }
}
