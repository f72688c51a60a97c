/*
 * Binder client for a remote overlay creator: createAdOverlay writes the wrapped context into a
 * descriptor-stamped request, sends it as call 1, and returns the binder read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdOverlayCreatorProxy extends BaseRemoteProxy implements AdOverlayCreator {

    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createAdOverlay(ObjectWrapper context) {
        Parcel parcel = createRequestParcel();
        ParcelUtils.writeObjectWrapper(parcel, context);
        Parcel reply = transact(1, parcel);
        IBinder overlay = reply.readStrongBinder();
        reply.recycle();
        return overlay;
    }
}
