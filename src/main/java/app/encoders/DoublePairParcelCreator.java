/*
 * Rebuilds a DoublePair from a Parcel by reading field headers until the end offset that
 * validateHeader returned, then calling ensureAtEnd with that offset.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class DoublePairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // A field missing from the parcel leaves its value at 0.0.
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id; ids other than 1 and 2
            // are skipped.
            switch ((char) header) {
                case 1:
                    d = ParcelReader.readDouble(parcel, header);
                    break;
                case 2:
                    d2 = ParcelReader.readDouble(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new DoublePair(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DoublePair[i];
    }
}
