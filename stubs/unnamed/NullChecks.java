// Stand-in for the ad SDK's null check.
package unnamed;

public final class NullChecks {

    /** Throws NullPointerException with the message when the value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
