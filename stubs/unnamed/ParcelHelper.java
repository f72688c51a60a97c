// Stand-in for Play services' safe-parcel reader.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

/**
 * An object is its byte size, then fields; a field is a header (id in the low 16 bits, byte size
 * in the high 16), then its value.
 */
public final class ParcelHelper {

    /** Reads the object header and returns where the object ends, which must lie in the data. */
    public static int readObjectEnd(Parcel parcel) {
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid end=" + end);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readInt(Parcel parcel, int header) {
        return parcel.readInt();
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return parcel.createByteArray();
    }

    /** Moves past the field's value. */
    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + (header >>> 16));
    }

    /** Fails unless reading stopped exactly at the end. */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }
}
