/*
 * Logs at debug level how long a signal source took, measured from the given start time to the
 * moment run executes.
 */
package unnamed;

public final class SignalTimingRunnable implements Runnable {

    public final SignalSource signal;
    public final long startTime;

    public SignalTimingRunnable(SignalSource signal, long startTime) {
        this.signal = signal;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        String canonicalName = signal.getClass().getCanonicalName();
        long elapsed = Clock.getTimeSource().elapsedTime() - startTime;
        // String.valueOf turns a null canonical name, which anonymous and local classes have, into
        // "null" before its length is taken. The extra 40 leaves room for the fixed text and the
        // number.
        int length = String.valueOf(canonicalName).length();
        StringBuilder sb = new StringBuilder(length + 40);
        sb.append("Signal runtime : ");
        sb.append(canonicalName);
        sb.append(" = ");
        sb.append(elapsed);
        Logger.debug(sb.toString());
    }
}
