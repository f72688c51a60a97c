package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 51: a tap on shape 2 picks the photo of slot 2. */
public class Layout51Shape2ClickListener extends ShapeClickListener {
    public Layout51Shape2ClickListener(CollageActivity activity) {
        super(activity, 1);
    }
}
