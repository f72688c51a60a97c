// Stand-in for the ad SDK's gesture callback.
package unnamed;

import android.view.MotionEvent;

public interface GestureCallback {
    void onClick();

    void onTouch(MotionEvent event);
}
