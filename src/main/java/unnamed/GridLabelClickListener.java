package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import flexibility.product.design.PhotoShapeCollageMixer.activity.GridActivity;

/**
 * Shared logic of the GridActivity section labels: scrolls to the label's table and marks the
 * label chosen (green background) and every other label unchosen (white background).
 */
public abstract class GridLabelClickListener implements View.OnClickListener {
    public final GridActivity activity;
    public final TextView label;
    public final TableLayout table;

    public GridLabelClickListener(GridActivity activity, TextView label, TableLayout table) {
        this.activity = activity;
        this.label = label;
        this.table = table;
    }

    @Override
    public void onClick(View v) {
        activity.scrollView.smoothScrollTo(0, table.getTop());
        TextView[] labels = {activity.gridLabel1, activity.gridLabel2, activity.gridLabel3,
                activity.gridLabel4, activity.gridLabel5, activity.gridLabel6, activity.gridLabel7,
                activity.gridLabel9, activity.gridLabel10};
        for (TextView each : labels) {
            Bitmap bitmap = each == label ? activity.greenBitmap : activity.whiteBitmap;
            each.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
        }
    }
}
