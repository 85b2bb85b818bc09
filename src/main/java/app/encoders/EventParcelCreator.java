package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelReader;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = ParcelReader.validateHeader(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    text = ParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    str = ParcelReader.createString(parcel, header);
                    break;
                case '\u0004':
                    str2 = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new EventData(text, i, str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventData[i];
    }
}
