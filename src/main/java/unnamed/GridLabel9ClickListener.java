package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid9: scrolls to tableEight and marks this label chosen.
 */
public class GridLabel9ClickListener extends GridLabelClickListener {

    public GridLabel9ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel9, activity.tableEight);
    }
}
