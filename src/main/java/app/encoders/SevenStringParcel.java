/*
 * Parcelable holding seven immutable strings, written in declaration order as fields 1 through 7
 * and recreated through the SevenStringCreator in CREATOR.
 */
package app.encoders;

import android.os.Parcel;
import android.os.Parcelable;
import common.CoroutineScopeUtils;
import parcels.ParcelableBase;

public final class SevenStringParcel extends ParcelableBase {
    public static final Parcelable.Creator<SevenStringParcel> CREATOR = new SevenStringCreator();
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;

    public SevenStringParcel(String first, String second, String third, String fourth, String fifth, String sixth, String seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position from beginObjectHeader marks where this object's header starts and must be
        // given to finishObjectHeader once all seven strings are written. Id n carries the nth
        // string, so first is 1 and seventh is 7, and any reader must map the ids back in that
        // same way.
        int start = CoroutineScopeUtils.beginObjectHeader(out, 20293);
        CoroutineScopeUtils.writeString(out, 1, first);
        CoroutineScopeUtils.writeString(out, 2, second);
        CoroutineScopeUtils.writeString(out, 3, third);
        CoroutineScopeUtils.writeString(out, 4, fourth);
        CoroutineScopeUtils.writeString(out, 5, fifth);
        CoroutineScopeUtils.writeString(out, 6, sixth);
        CoroutineScopeUtils.writeString(out, 7, seventh);
        CoroutineScopeUtils.finishObjectHeader(out, start);
    }
}
