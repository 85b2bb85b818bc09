package aa;

import android.os.Parcel;
import android.os.Parcelable;

public final class gd_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = l9.c_2.t(parcel);
        f9_2 parcelableValue = null;
        String firstString = null;
        String secondString = null;
        fa_2[] firstArray = null;
        m7_2[] secondArray = null;
        String[] strings = null;
        f2_2[] thirdArray = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    parcelableValue = l9.c_2.d(parcel, readInt, f9_2.CREATOR);
                    break;
                case '\u0003':
                    firstString = l9.c_2.e(parcel, readInt);
                    break;
                case '\u0004':
                    secondString = l9.c_2.e(parcel, readInt);
                    break;
                case '\u0005':
                    firstArray = l9.c_2.g(parcel, readInt, fa_2.CREATOR);
                    break;
                case '\u0006':
                    secondArray = l9.c_2.g(parcel, readInt, m7_2.CREATOR);
                    break;
                case '\u0007':
                    strings = l9.c_2.f(parcel, readInt);
                    break;
                case '\b':
                    thirdArray = l9.c_2.g(parcel, readInt, f2_2.CREATOR);
                    break;
                default:
                    l9.c_2.s(parcel, readInt);
                    break;
            }
        }
        l9.c_2.i(parcel, end);
        return new k5_2(parcelableValue, firstString, secondString, firstArray, secondArray, strings, thirdArray);
    }

    @Override
    public final Object[] newArray(int size) {
        return new k5_2[size];
    }
}
