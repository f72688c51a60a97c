package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid6: scrolls to tableSix and marks this label chosen.
 */
public class GridLabel6ClickListener extends GridLabelClickListener {

    public GridLabel6ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel6, activity.tableSix);
    }
}
