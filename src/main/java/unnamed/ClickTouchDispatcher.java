/*
 * Relays gesture callbacks to a view click and touch listener. A click reaches the listener only
 * when the click controller allows a CLICK for it, and is reported against the container. Touches
 * pass straight through.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

public final class ClickTouchDispatcher implements GestureCallback {

    public final ClickController owner;
    public final ViewClickTouchListener listener;
    public final ViewGroup container;


    public ClickTouchDispatcher(ClickController owner, ViewClickTouchListener listener, ViewGroup container) {
        this.owner = owner;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public final void onClick() {
        if (ClickController.isClickAllowed(owner, listener, ClickType.CLICK)) {
            listener.onClick(this.container);
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        // Only the motion event is forwarded; no view is passed.
        listener.onTouch(null, motionEvent);
    }
}
