// Stand-in for the ad SDK's click controller.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ClickController {
    /** The click types each listener may receive. */
    public final Map<ViewClickTouchListener, Set<ClickType>> allowed = new HashMap<>();

    public static boolean isClickAllowed(ClickController controller, ViewClickTouchListener listener, ClickType type) {
        Set<ClickType> types = controller.allowed.get(listener);
        return types != null && types.contains(type);
    }
}
