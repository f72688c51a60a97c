// Stand-in for the ad SDK's remote ad overlay creator.
package unnamed;

import android.os.IBinder;

public interface AdOverlayCreator {
    IBinder createAdOverlay(ObjectWrapper context);
}
