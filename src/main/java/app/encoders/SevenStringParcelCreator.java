/*
 * Rebuilds a SevenStringParcel from a SafeParcel-formatted Parcel. It reads the object header to
 * find where the object ends, then loops over field headers until that position. Ids 1 to 7 fill
 * the seven strings, and anything else is skipped. Strings whose ids never appear stay null.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelUtils;

public final class SevenStringParcelCreator implements Parcelable.Creator<SevenStringParcel> {
    @Override
    public final SevenStringParcel createFromParcel(Parcel parcel) {
        String string1 = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        String string7 = null;
        // readHeader returns the end position of this object, and the loop must stop there rather
        // than at the parcel's end.
        int end = ParcelUtils.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. The full header
            // is still passed on to each read call.
            switch ((char) header) {
                case 1:
                    string1 = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    string2 = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    string3 = ParcelUtils.readString(parcel, header);
                    break;
                case 4:
                    string4 = ParcelUtils.readString(parcel, header);
                    break;
                case 5:
                    string5 = ParcelUtils.readString(parcel, header);
                    break;
                case 6:
                    string6 = ParcelUtils.readString(parcel, header);
                    break;
                case 7:
                    string7 = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets data that carries extra fields still be read.
                    ParcelUtils.skipField(parcel, header);
                    break;
            }
        }
        // This confirms the loop stopped exactly at end before the object is built.
        ParcelUtils.ensureAtEnd(parcel, end);
        return new SevenStringParcel(string1, string2, string3, string4, string5, string6, string7);
    }

    @Override
    public final SevenStringParcel[] newArray(int size) {
        // Returns an array of nulls, sized as requested, for Parcelable array reads.
        return new SevenStringParcel[size];
    }
}
