/*
 * Rebuilds an IntLongParcel from a field-numbered Parcel. It reads fields until the end position
 * from validateHeader, keeps the last value seen for each id, and hands four ints and one long to
 * the constructor.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class IntLongCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelReader.validateHeader(p);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        long longValue = 0;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            // The field id is the low 16 bits of the header. Ids 1 to 4 fill first to fourth, id 5
            // fills the long, any other id is skipped, and an absent field stays 0.
            char c = (char) header;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                ParcelReader.skipUnknownField(p, header);
                            } else {
                                longValue = ParcelReader.readLong(p, header);
                            }
                        } else {
                            fourth = ParcelReader.readInt(p, header);
                        }
                    } else {
                        third = ParcelReader.readInt(p, header);
                    }
                } else {
                    second = ParcelReader.readInt(p, header);
                }
            } else {
                first = ParcelReader.readInt(p, header);
            }
        }
        // Checks that reading stopped exactly at end before the parcel is built.
        ParcelReader.ensureAtEnd(p, end);
        return new IntLongParcel(first, second, third, fourth, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntLongParcel[size];
    }
}
