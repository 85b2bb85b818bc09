/*
 * Rebuilds a StringPairParcel from a field-numbered Parcel by reading string ids 2 and 3 up to the
 * end position and skipping any other id.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelReader.validateHeader(p);
        String first = null;
        String second = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // Only the low 16 bits of the header pick the field. Id 2 sets first, id 3 sets
            // second, and a missing id leaves that string null.
            char c = (char) header;
            if (c != 2) {
                if (c == 3) {
                    second = ParcelReader.createString(p, header);
                } else {
                    ParcelReader.skipUnknownField(p, header);
                }
            } else {
                first = ParcelReader.createString(p, header);
            }
        }
        ParcelReader.ensureAtEnd(p, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
