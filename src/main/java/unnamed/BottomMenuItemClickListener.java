/*
 * Forwards each tap on the bottom menu to CollageActivity.onBottomMenuClick, passing only the
 * tapped position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import flexibility.product.design.PhotoShapeCollageMixer.activity.CollageActivity;

/**
 * Hands a tap on the bottom menu to the activity.
 */
public class BottomMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final CollageActivity activity;

    public BottomMenuItemClickListener(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row view and id are dropped, so the activity must map each zero-based position to
        // its entry.
        activity.onBottomMenuClick(position);
    }
}
