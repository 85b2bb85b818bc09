/*
 * Parcelable configuration record made of six version and SDK integers, an enabled flag and a
 * label. writeToParcel emits them in SafeParcel layout with field ids 1 to 8, in constructor
 * order.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelBase;
import util.CoroutineScopeUtils;

public final class ConfigParcel extends ParcelBase {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ConfigParcelCreator();
    public final int versionMajor;
    public final int versionMinor;
    public final int buildNumber;
    public final int targetSdk;
    public final int minSdk;
    public final int maxSdk;
    public final boolean enabled;
    public final String label;

    public ConfigParcel(int major, int minor, int build, int target, int min, int max, boolean enabled, String label) {
        this.versionMajor = major;
        this.versionMinor = minor;
        this.buildNumber = build;
        this.targetSdk = target;
        this.minSdk = min;
        this.maxSdk = max;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be passed to finishHeader after the last field, so all
        // eight writes stay between the two calls.
        int headerStart = CoroutineScopeUtils.beginHeader(parcel, 20293);
        CoroutineScopeUtils.writeInt(parcel, 1, versionMajor);
        CoroutineScopeUtils.writeInt(parcel, 2, versionMinor);
        CoroutineScopeUtils.writeInt(parcel, 3, buildNumber);
        CoroutineScopeUtils.writeInt(parcel, 4, targetSdk);
        CoroutineScopeUtils.writeInt(parcel, 5, minSdk);
        CoroutineScopeUtils.writeInt(parcel, 6, maxSdk);
        // The ids are how a reader finds each value in the parcel. Reusing or renumbering one
        // changes how existing data is read, while a new field needs a new id.
        CoroutineScopeUtils.writeBoolean(parcel, 7, enabled);
        CoroutineScopeUtils.writeString(parcel, 8, label);
        CoroutineScopeUtils.finishHeader(parcel, headerStart);
    }
}
