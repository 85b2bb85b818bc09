/*
 * Parcelable carrying a mutable int count and a final boolean flag, written as numbered fields and
 * recreated through IntBoolCreator.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import common.CoroutineScopeUtils;
import parcels.ParcelableBase;

public final class IntBoolParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntBoolParcel> CREATOR = new IntBoolCreator();
    public int count;
    public final boolean enabled;
    public IntBoolParcel(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // count is field 2 and enabled is field 3, with no field 1; the start position must be
        // passed to finishObjectHeader.
        int start = CoroutineScopeUtils.beginObjectHeader(out, 20293);
        CoroutineScopeUtils.writeInt(out, 2, count);
        CoroutineScopeUtils.writeBoolean(out, 3, enabled);
        CoroutineScopeUtils.finishObjectHeader(out, start);
    }
}
