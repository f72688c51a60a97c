package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid10: scrolls to tableNine and marks this label chosen.
 */
public class GridLabel10ClickListener extends GridLabelClickListener {

    public GridLabel10ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel10, activity.tableNine);
    }
}
