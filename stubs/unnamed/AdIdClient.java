// Stand-in for Play services' advertising-id service: reads the platform's advertising id setting.
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.io.IOException;

public final class AdIdClient {

    /** The advertising id. */
    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }

    /** Returns the device's advertising id, or throws IOException when the device has none. */
    public static Info getInfo(Context context) throws IOException, GmsRepairableException, GmsException {
        String id = Settings.Secure.getString(context.getContentResolver(), "advertising_id");
        if (id == null) {
            throw new IOException("Advertising id service unavailable");
        }
        return new Info(id);
    }
}
