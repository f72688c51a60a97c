package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/** Layout 50: a tap on shape 4 picks the photo of slot 4. */
public class Layout50Shape4ClickListener extends ShapeClickListener {
    public Layout50Shape4ClickListener(CollageActivity activity) {
        super(activity, 3);
    }
}
