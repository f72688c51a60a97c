// Stand-in for the ad SDK's shared clock.
package unnamed;

import android.os.SystemClock;

public final class Clock {
    private static final Clock2 SOURCE = new Clock2() {
        @Override
        public long elapsedTime() {
            return SystemClock.elapsedRealtime();
        }
    };

    /** The shared time source: milliseconds since boot. */
    public static Clock2 getTimeSource() {
        return SOURCE;
    }
}
