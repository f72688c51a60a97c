// Stand-in for the ad SDK's task scheduler.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on the executor; its result or failure completes the returned future. */
    public <T> AdFuture<T> submit(final Callable<T> task) {
        final AdFuture<T> future = new AdFuture<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    future.setResult(task.call());
                } catch (Exception e) {
                    future.setException(e);
                }
            }
        });
        return future;
    }
}
