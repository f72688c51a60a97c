package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid5: scrolls to tableFive and marks this label chosen.
 */
public class GridLabel5ClickListener extends GridLabelClickListener {

    public GridLabel5ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel5, activity.tableFive);
    }
}
