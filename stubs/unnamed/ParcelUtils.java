// Stand-in for Play services' parcel writing helpers.
package unnamed;

import android.os.Parcel;

public final class ParcelUtils {

    public static void writeObjectWrapper(Parcel parcel, ObjectWrapper wrapper) {
        parcel.writeStrongBinder(wrapper);
    }
}
