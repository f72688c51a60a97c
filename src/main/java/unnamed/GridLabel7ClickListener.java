package unnamed;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Label grid7: scrolls to tableSeven and marks this label chosen.
 */
public class GridLabel7ClickListener extends GridLabelClickListener {

    public GridLabel7ClickListener(GridActivity activity) {
        super(activity, activity.gridLabel7, activity.tableSeven);
    }
}
