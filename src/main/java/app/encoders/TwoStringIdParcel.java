/*
 * Parcelable pairing two immutable strings, key and value, written as fields 1 and 2 and recreated
 * through TwoStringIdCreator.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import common.CoroutineScopeUtils;
import parcels.ParcelableBase;

public final class TwoStringIdParcel extends ParcelableBase {
    public static final Parcelable.Creator<TwoStringIdParcel> CREATOR = new TwoStringIdCreator();
    public final String key;
    public final String value;

    public TwoStringIdParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position must be handed to finishObjectHeader after both strings so the
        // object's header is completed.
        int start = CoroutineScopeUtils.beginObjectHeader(out, 20293);
        CoroutineScopeUtils.writeString(out, 1, key);
        CoroutineScopeUtils.writeString(out, 2, value);
        CoroutineScopeUtils.finishObjectHeader(out, start);
    }
}
