// Stand-in for the ad SDK's host that waits, by re-posting, until a view is laid out.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class PostRetryHost {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reports true once the view has a width; otherwise checks again later while attempts remain,
     * then reports false.
     */
    public static void postRetry(PostRetryHost host, View view, ResultCallback listener, int attempts) {
        if (view.getWidth() > 0 || attempts <= 0) {
            listener.onResult(view.getWidth() > 0);
        } else {
            host.handler.postDelayed(new RetryRunnable(host, view, listener, attempts), 100);
        }
    }
}
