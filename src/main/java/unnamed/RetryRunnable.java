/*
 * Deferred retry step that calls the host's static postRetry again with the same view and listener
 * and one fewer attempt. For example, an attempt count of 3 is passed on as 2.
 */
package unnamed;

import android.view.View;

public final class RetryRunnable implements Runnable {
  public final PostRetryHost owner;
  public final View view;
  public final ResultCallback listener;
  public final int attempts;

  public RetryRunnable(PostRetryHost owner, View view, ResultCallback listener, int attempts) {
    this.owner = owner;
    this.view = view;
    this.listener = listener;
    this.attempts = attempts;
  }

  @Override
  public final void run() {
    PostRetryHost.postRetry(owner, view, listener, this.attempts - 1);
  }
}
