package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Long press on a shape slot starts a drag of its photo, as for grid slots.
 */
public class ShapeLongClickListener extends ImageLongClickListener {

    public ShapeLongClickListener(CollageActivity activity) {
        super(activity);
    }
}
