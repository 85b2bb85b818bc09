/*
 * Mutable Parcelable with two strings, name and value, written as fields 2 and 3;
 * ScanResultCreator reads it back through CREATOR.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import common.CoroutineScopeUtils;
import parcels.ParcelableBase;

public final class TwoStringParcel extends ParcelableBase {
    public static final Parcelable.Creator<TwoStringParcel> CREATOR = new TwoStringCreator();
    public String name;
    public String value;

    public TwoStringParcel(String name, String value) {
        this.name = name;
        this.value = value;
    }
    /**
     * Leaves name and value null.
     */
    public TwoStringParcel() {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        int start = CoroutineScopeUtils.beginObjectHeader(out, 20293);
        // Ids start at 2 rather than 1; name is 2 and value is 3.
        CoroutineScopeUtils.writeString(out, 2, name);
        CoroutineScopeUtils.writeString(out, 3, value);
        CoroutineScopeUtils.finishObjectHeader(out, start);
    }
}
