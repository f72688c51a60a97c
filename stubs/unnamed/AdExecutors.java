// Stand-in for the ad SDK's shared executors.
package unnamed;

import java.util.concurrent.Executor;

public final class AdExecutors {

    /** Runs each task at once on the calling thread. */
    public static final Executor direct = new Executor() {
        @Override
        public void execute(Runnable task) {
            task.run();
        }
    };
}
