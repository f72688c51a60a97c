package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid4: scrolls to tableFour and marks this label chosen.
 */
public class GridLabel4ClickListener extends GridLabelClickListener {

    public GridLabel4ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel4, activity.tableFour);
    }
}
