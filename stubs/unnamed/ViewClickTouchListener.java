// Stand-in for the ad SDK's click and touch listener.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface ViewClickTouchListener {
    void onClick(View view);

    void onTouch(View view, MotionEvent event);
}
