// Stand-in for the ad SDK's settable future.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * A future completed once by setResult, setException or cancel; its listeners run when it is done.
 */
public class AdFuture<V> extends FutureTask<V> implements ListenableFuture<V> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean finished;

    public AdFuture() {
        super(new Callable<V>() {
            @Override
            public V call() {
                throw new IllegalStateException("An AdFuture is completed by its setters");
            }
        });
    }

    public void setResult(V result) {
        set(result);
    }

    @Override
    public void setException(Throwable failure) {
        super.setException(failure);
    }

    /** Runs the listener on the executor when complete, at once if already complete. */
    public void addListener(Runnable listener, Executor executor) {
        synchronized (listeners) {
            if (!finished) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    protected void done() {
        List<Runnable> toRun;
        synchronized (listeners) {
            finished = true;
            toRun = new ArrayList<>(listeners);
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
