package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid3: scrolls to tableThree and marks this label chosen.
 */
public class GridLabel3ClickListener extends GridLabelClickListener {

    public GridLabel3ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel3, activity.tableThree);
    }
}
