// Stand-in for the ad SDK's shared clock.
package unnamed;

import android.os.SystemClock;

public final class Clock {
    private static final TimeSource SOURCE = new TimeSource() {
        @Override
        public long elapsedTime() {
            return SystemClock.elapsedRealtime();
        }
    };

    /** The shared time source: milliseconds since boot. */
    public static TimeSource getTimeSource() {
        return SOURCE;
    }
}
