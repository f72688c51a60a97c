package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid2: scrolls to tableTwo and marks this label chosen.
 */
public class GridLabel2ClickListener extends GridLabelClickListener {

    public GridLabel2ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel2, activity.tableTwo);
    }
}
