// Stand-in for the ad SDK's metrics logger.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MetricsLogger {
    private final Map<String, String> params = new HashMap<>();

    /** The parameters to report. */
    public Map<String, String> getParams() {
        return params;
    }
}
