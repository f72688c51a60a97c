// Stand-in for the ad SDK's signal collecting task.
package unnamed;

import java.util.concurrent.Callable;

public enum SignalCallable implements Callable<SignalData> {
    INSTANCE;

    @Override
    public SignalData call() {
        return new SignalData();
    }
}
