/*
 * Rebuilds MixedData from a parcel in a tagged-field layout, where field 1 is an int and field 2
 * is a byte array. It reads fields until it reaches the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MixedDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectEnd(parcel);
        int i = 0;
        byte[] bArr = null;
        // Fields may arrive in any order and unknown ids are skipped. A field that never appears
        // leaves the int at 0 or the array null.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    i = ParcelHelper.readInt(parcel, header);
                    break;
                case 2:
                    bArr = ParcelHelper.createByteArray(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new MixedData(i, bArr);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MixedData[i];
    }
}
