/*
 * Base type for tasks that run asynchronously and report completion through a future.
 */
package unnamed;

@Keep
public abstract class BaseTask {

  public abstract ListenableFuture<Void> runAsync();
}
