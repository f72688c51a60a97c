package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 50: a tap on shape 3 picks the photo of slot 3. */
public class Layout50Shape3ClickListener extends ShapeClickListener {
    public Layout50Shape3ClickListener(CollageActivity activity) {
        super(activity, 2);
    }
}
