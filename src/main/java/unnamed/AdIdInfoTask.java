/*
 * Fetches advertising ID info for a context on whichever thread runs this task, then hands the
 * result or the failure to the callback.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class AdIdInfoTask implements Runnable {

    public final Context context;
    public final AdIdCallback callback;

    public AdIdInfoTask(AdIdInfoFetcher fetcher, Context context, AdIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // Any of the four caught exception types is passed to onFailure and then logged; any
            // other unchecked exception escapes run.
            AdIdClient.Info info = AdIdClient.getInfo(this.context);
            this.callback.onSuccess(info);
        } catch (IOException | IllegalStateException | GmsRepairableException | GmsException exception) {
            this.callback.onFailure(exception);
            Logger.log("Exception while getting advertising Id info", exception);
        }

    }
}
