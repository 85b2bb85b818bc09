/*
 * Immutable Parcelable record of two ints, two strings, a byte array, a Point array and nine
 * nested blocks, all set by the constructor. writeToParcel writes them under field ids 1 to 15 in
 * constructor order, between an opening ba.m8_2.i0 call and a closing ba.m8_2.k0 call. CREATOR
 * supplies an hc_2 for reading from a Parcel.
 */
package aa;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class gc_2 extends l9.a_2 {
    public static final Parcelable.Creator<gc_2> CREATOR = new hc_2();

    public final int h;

    public final String i;

    public final String j;

    public final byte[] k;

    public final Point[] l;

    public final int m;

    public final zb_2 n;
    public final cc_2 o;
    public final dc_2 p;
    public final fc_2 q;
    public final ec_2 r;
    public final ac_2 s;
    public final wb_2 t;
    public final xb_2 u;
    public final yb_2 v;

    public gc_2(
        int version,
        String name,
        String title,
        byte[] payload,
        Point[] points,
            int flags,
        zb_2 firstBlock,
            cc_2 secondBlock,
            dc_2 thirdBlock,
            fc_2 fourthBlock,
            ec_2 fifthBlock,
            ac_2 sixthBlock,
            wb_2 seventhBlock,
            xb_2 eighthBlock,
            yb_2 ninthBlock) {
        this.h = version;
        this.i = name;
        this.j = title;
        this.k = payload;
        this.l = points;
        this.m = flags;
        this.n = firstBlock;
        this.o = secondBlock;
        this.p = thirdBlock;
        this.q = fourthBlock;
        this.r = fifthBlock;
        this.s = sixthBlock;
        this.t = seventhBlock;
        this.u = eighthBlock;
        this.v = ninthBlock;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // i0 returns a value that k0 takes at the end, so every field write must sit between these
        // two calls.
        int header = ba.m8_2.i0(parcel, 20293);
        ba.m8_2.Z(parcel, 1, h);
        ba.m8_2.d0(parcel, 2, this.i);
        ba.m8_2.d0(parcel, 3, j);
        ba.m8_2.V(parcel, 4, k);
        // The Point array and the nested blocks pass on the caller's flags, while ints, strings
        // and bytes are written without them.
        ba.m8_2.f0(parcel, 5, l, flags);
        ba.m8_2.Z(parcel, 6, m);
        ba.m8_2.c0(parcel, 7, n, flags);
        ba.m8_2.c0(parcel, 8, o, flags);
        ba.m8_2.c0(parcel, 9, p, flags);
        ba.m8_2.c0(parcel, 10, q, flags);
        ba.m8_2.c0(parcel, 11, r, flags);
        ba.m8_2.c0(parcel, 12, s, flags);
        ba.m8_2.c0(parcel, 13, t, flags);
        ba.m8_2.c0(parcel, 14, u, flags);
        ba.m8_2.c0(parcel, 15, v, flags);
        ba.m8_2.k0(parcel, header);
    }
}
