/*
 * Binder interface for reporting that an overlay was shown, or for reporting an error message.
 */
package unnamed;

import android.os.IInterface;

public interface OverlayCallback extends IInterface {
    void notifyError(String error);
    void onOverlayShown(ObjectWrapper overlayObject);
}
