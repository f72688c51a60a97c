package unnamed;

public final class SignalTimingRunnable implements Runnable {

    public final SignalSource signal;
    public final long startTime;

    public SignalTimingRunnable(SignalSource signal1, long startTime1) {
        signal = signal1;
        startTime = startTime1;
    }

    @Override
    public final void run() {
        SignalSource signal1 = signal;
        long startTime1 = startTime;
        String canonicalName = signal1.getClass().getCanonicalName();
        // The start time must come from the same time source for this difference to mean anything.
        long elapsed = Clock.getTimeSource().elapsedTime() - startTime1;
        int length = String.valueOf(canonicalName).length();
        // Adds 40 for the fixed 20 characters plus up to 20 digits. A 30-character name reserves
        // 70. A null name counts as "null".
        StringBuilder sb = new StringBuilder(length + 40);
        sb.append("Signal runtime : ");
        sb.append(canonicalName);
        sb.append(" = ");
        sb.append(elapsed);
        Logger2.debug(sb.toString());
    }
}
