package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 52: a tap on shape 3 picks the photo of slot 3. */
public class Layout52Shape3ClickListener extends ShapeClickListener {
    public Layout52Shape3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
