/*
 * Runnable that reads a future's value, applies a transform to it and hands the result to a
 * completer; every failure from the get or the transform goes to the completer instead of being
 * thrown.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureTransformRunnable implements Runnable {

  public final AdIdCallback completer;
  public final ValueTransform function;
  public final ListenableFuture future;

  public FutureTransformRunnable(
      AdIdCallback completer,
      ValueTransform function,
      ListenableFuture future) {
    this.completer = completer;
    this.function = function;
    this.future = future;
  }

  @Override
  public final void run() {
    try {
      completer.setResult(function.apply(future.get()));
    } catch (CancellationException e) {
      completer.cancel(true);
    } catch (ExecutionException e) {
      // Unwraps the ExecutionException so the completer sees the real failure, falling back to the
      // wrapper when no cause is set.
      Throwable cause = e.getCause();
      completer.setException(cause == null ? e : cause);
    } catch (InterruptedException e) {
      // Restores the interrupt flag that the interrupted get cleared, so code higher up the thread
      // can still see it.
      Thread.currentThread().interrupt();
      completer.setException(e);
    } catch (Exception e) {
      completer.setException(e);
    }
  }
}
