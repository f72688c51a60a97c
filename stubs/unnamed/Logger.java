// Stand-in for the ad SDK's logger.
package unnamed;

import android.util.Log;

public final class Logger {

    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
