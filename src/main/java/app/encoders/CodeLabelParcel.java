/*
 * Parcelable value that pairs an immutable int code with a string label, written as numbered
 * fields and recreated through the CodeLabelCreator held in CREATOR.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import common.CoroutineScopeUtils;
import parcels.ParcelableBase;

public final class CodeLabelParcel extends ParcelableBase {
    public static final Parcelable.Creator<CodeLabelParcel> CREATOR = new CodeLabelCreator();
    public final int code;
    public final String label;

    public CodeLabelParcel(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position must be passed to finishObjectHeader after the last field;
        // code goes out as field 1 and label as field 2.
        int start = CoroutineScopeUtils.beginObjectHeader(out, 20293);
        CoroutineScopeUtils.writeInt(out, 1, code);
        CoroutineScopeUtils.writeString(out, 2, label);
        CoroutineScopeUtils.finishObjectHeader(out, start);
    }
}
