// Stand-in for the ad SDK's future helpers.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class FutureCallbacks {

    /** Told how a future ended. */
    public interface Callback<V> {
        void onSuccess(V result);

        void onFailure(Throwable error);
    }

    /** Calls the callback on the executor once the future is complete. */
    public static <V> void addCallback(final AdFuture<V> future, final Callback<? super V> callback, Executor executor) {
        future.addListener(new Runnable() {
            @Override
            public void run() {
                V result;
                try {
                    result = future.get();
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
            }
        }, executor);
    }

    /** A future already completed with the value. */
    public static <V> AdFuture<V> completed(V value) {
        AdFuture<V> future = new AdFuture<>();
        future.setResult(value);
        return future;
    }
}
