/*
 * Rebuilds a TripleFieldParcel from a field-numbered Parcel: ids 2 and 3 are strings, id 4 is an
 * int, and other ids are skipped. ensureAtEnd checks the stop point before construction.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class TripleFieldCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int end = ParcelReader.validateHeader(p);
        String first = null;
        int number = 0;
        String second = null;
        while (p.dataPosition() < end) {
            int header = p.readInt();
            char c = (char) header;
            if (c != 2) {
                if (c != 3) {
                    if (c != 4) {
                        ParcelReader.skipUnknownField(p, header);
                    } else {
                        number = ParcelReader.readInt(p, header);
                    }
                } else {
                    second = ParcelReader.createString(p, header);
                }
            } else {
                first = ParcelReader.createString(p, header);
            }
        }
        ParcelReader.ensureAtEnd(p, end);
        // The constructor takes number first, so id 4 comes ahead of ids 2 and 3 here; absent
        // fields arrive as 0 or null.
        return new TripleFieldParcel(number, first, second);
    }
    @Override
    public final Object[] newArray(int size) {
        return new TripleFieldParcel[size];
    }
}
