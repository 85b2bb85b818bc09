/*
 * Parcelable pair of a version number and a string array, written in SafeParcel layout with field
 * ids 1 and 2.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelBase;
import util.CoroutineScopeUtils;

public final class VersionListParcel extends ParcelBase {
    public static final Parcelable.Creator<VersionListParcel> CREATOR = new VersionListParcelCreator();
    public final int version;
    public final String[] values;
    public VersionListParcel(String[] values, int version) {
        this.version = version;
        this.values = values;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the position that finishHeader later closes, so every field write
        // must fall between the two calls.
        int headerStart = CoroutineScopeUtils.beginHeader(parcel, 20293);
        CoroutineScopeUtils.writeInt(parcel, 1, version);
        CoroutineScopeUtils.writeStringArray(parcel, 2, values);
        CoroutineScopeUtils.finishHeader(parcel, headerStart);
    }
}
