package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid1: scrolls to tableOne and marks this label chosen.
 */
public class GridLabel1ClickListener extends GridLabelClickListener {

    public GridLabel1ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel1, activity.tableOne);
    }
}
