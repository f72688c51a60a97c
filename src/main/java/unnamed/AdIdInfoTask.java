package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Fetches advertising ID info and passes it to the callback. Each listed exception goes to
 * onFailure and is also logged.
 */
public final class AdIdInfoTask implements Runnable {

    public final Context context;
    public final AdIdCallback callback;

    public AdIdInfoTask(AdIdInfoFetcher setup, Context context1, AdIdCallback callback1) {
        context = context1;
        callback = callback1;
    }

    @Override
    public final void run() {
        try {
            if (false) throw (GmsException) null;
            AdIdClient.Info infoTask = AdIdClient.getInfo(this.context);
            this.callback.onSuccess(infoTask);
        } catch (IOException | IllegalStateException | GmsRepairableException | GmsException exception) {
            Exception exception1 = exception;
            this.callback.onFailure(exception1);
            Logger.log("Exception while getting advertising Id info", exception1);
        }

    }
}
