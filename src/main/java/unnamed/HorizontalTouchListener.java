/*
 * Forwards every touch on the attached view to the horizontal list view's gesture detector, and
 * reports the event as consumed only when the detector handled it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import flexibility.product.design.PhotoShapeCollageMixer.widget.HorizontalListView;

public class HorizontalTouchListener implements View.OnTouchListener {
    public final HorizontalListView listView;

    public HorizontalTouchListener(HorizontalListView horizontalListView) {
        listView = horizontalListView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return HorizontalListView.getGestureDetector(listView).onTouchEvent(motionEvent);
    }
}
