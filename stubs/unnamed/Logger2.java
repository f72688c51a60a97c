// Stand-in for the ad SDK's debug logger.
package unnamed;

import android.util.Log;

public final class Logger2 {

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
