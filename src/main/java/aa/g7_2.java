/*
 * Registry and adapter with three entry points. a(ud.a_2) maps each message class to its encoder
 * instance on the given config, c(JsonReader) hands JSON parsing to rc.b_2.d, and zza reads an int
 * from com.google.android.gms.internal.measurement state. The class declares no instance fields,
 * so every method behaves the same on h, i and j, and a adds one class-to-encoder pair per
 * config.a call without keeping anything itself.
 */
package aa;

import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public final class g7_2 implements ja.c2_2, rc.b_2.a_2 {
    /**
     * These are three separate instances of a class without fields, so which one a caller picks
     * changes nothing in how the methods below behave.
     */
    public static final g7_2 h = new g7_2();
    public static final g7_2 i = new g7_2();
    public static final g7_2 j = new g7_2();

    /**
     * Pairs each message class with the td.d_2 encoder whose a method casts to that class: for
     * example h2_2 with g3_2.a, s7_2 with g4_2.a, q8_2 with g5_2.a and u9_2 with g6_2.a. Reading
     * each encoder's static a field initializes that encoder class. As a result, static
     * initializers such as the field-numbering block in g3_2 run no later than this method.
     */
    public void a(ud.a_2 config) {
        config.a(u8_2.class, h5_2.a);
        config.a(ja_2.class, y6_2.a);
        config.a(v8_2.class, i5_2.a);
        config.a(y8_2.class, l5.a);
        config.a(w8_2.class, j5_2.a);
        config.a(x8_2.class, m5_2.a);
        config.a(b8_2.class, q4_2.a);
        config.a(a8_2.class, p4_2.a);
        config.a(l8_2.class, a5_2.a);
        config.a(ga_2.class, s6_2.a);
        config.a(z7_2.class, o4_2.a);
        config.a(y7_2.class, n4_2.a);
        config.a(i9_2.class, u5_2.a);
        config.a(cb_2.class, w4_2.a);
        config.a(i8_2.class, y4_2.a);
        config.a(g8_2.class, v4_2.a);
        config.a(j9_2.class, v5_2.a);
        config.a(ca_2.class, p6_2.a);
        config.a(da_2.class, q6_2.a);
        config.a(e9_2.class, s5_2.a);
        config.a(bb_2.class, w3_2.a);
        config.a(h9_2.class, t5_2.a);
        config.a(k9_2.class, w5_2.a);
        config.a(n9_2.class, z5_2.a);
        config.a(m9_2.class, y5_2.a);
        config.a(l9_2.class, x5_2.a);
        config.a(s9_2.class, e6_2.a);
        config.a(t9_2.class, f6_2.a);
        config.a(v9_2.class, h6_2.a);
        config.a(u9_2.class, g6_2.a);
        config.a(b9_2.class, r5_2.a);
        config.a(w9_2.class, i6_2.a);
        config.a(x9_2.class, j6_2.a);
        config.a(y9_2.class, k6_2.a);
        config.a(z9_2.class, m6_2.a);
        config.a(ba_2.class, n6_2.a);
        config.a(aa_2.class, o6_2.a);
        config.a(r9_2.class, a6_2.a);
        config.a(p8_2.class, f5_2.a);
        config.a(p9_2.class, c6_2.a);
        config.a(o9_2.class, b6_2.a);
        config.a(q9_2.class, d6_2.a);
        config.a(ea_2.class, r6_2.a);
        config.a(na_2.class, c7_2.a);
        config.a(n7_2.class, b4_2.a);
        config.a(k7_2.class, z3_2.a);
        config.a(j7_2.class, y3_2.a);
        config.a(l7_2.class, a4_2.a);
        config.a(p7_2.class, d4_2.a);
        config.a(o7_2.class, c4_2.a);
        config.a(q7_2.class, e4_2.a);
        config.a(r7_2.class, f4_2.a);
        config.a(s7_2.class, g4_2.a);
        config.a(t7_2.class, h4_2.a);
        config.a(u7_2.class, i4_2.a);
        config.a(t2_2.class, s3_2.a);
        config.a(v2_2.class, u3_2.a);
        config.a(u2_2.class, t3_2.a);
        config.a(n8_2.class, d5_2.a);
        config.a(c8_2.class, r4_2.a);
        config.a(b2_2.class, z2_2.a);
        config.a(a2_2.class, a3_2.a);
        config.a(e8_2.class, t4_2.a);
        config.a(d2_2.class, b3_2.a);
        config.a(c2_2.class, c3_2.a);
        config.a(i2_2.class, f3_2.a);
        // This pairing has to match the cast inside the encoder. g3_2.a casts its value to h2_2,
        // so registering it for any other class would end in ClassCastException when encoding.
        config.a(h2_2.class, g3_2.a);
        config.a(g2_2.class, d3_2.a);
        config.a(e2_2.class, e3_2.a);
        config.a(k2_2.class, h3_2.a);
        config.a(j2_2.class, j3_2.a);
        config.a(m2_2.class, k3_2.a);
        config.a(l2_2.class, l3_2.a);
        config.a(s2_2.class, q3_2.a);
        config.a(r2_2.class, r3_2.a);
        config.a(o2_2.class, m3_2.a);
        config.a(n2.class, n3_2.a);
        config.a(q2_2.class, o3_2.a);
        config.a(p2_2.class, p3_2.a);
        config.a(va_2.class, v6_2.a);
        config.a(oa_2.class, s4_2.a);
        config.a(sa_2.class, q5_2.a);
        config.a(ra_2.class, p5_2.a);
        config.a(pa_2.class, x4_2.a);
        config.a(ua_2.class, u6_2.a);
        config.a(ta_2.class, t6_2.a);
        config.a(wa_2.class, w6_2.a);
        config.a(qa_2.class, b5_2.a);
        config.a(za_2.class, e7_2.a);
        config.a(ya_2.class, f7_2.a);
        config.a(xa_2.class, d7_2.a);
        config.a(ha_2.class, x6_2.a);
        config.a(m8_2.class, c5_2.a);
        config.a(q8_2.class, g5_2.a);
        config.a(i7_2.class, x3_2.a);
        config.a(j8_2.class, z4_2.a);
        config.a(o8_2.class, e5_2.a);
        config.a(f8_2.class, u4_2.a);
        config.a(a9_2.class, o5_2.a);
        config.a(z8_2.class, n5_2.a);
        config.a(z1_2.class, y2_2.a);
        config.a(ka_2.class, z6_2.a);
        config.a(ma_2.class, b7_2.a);
        config.a(la_2.class, a7_2.a);
        config.a(h7_2.class, v3_2.a);
        config.a(x7_2.class, m4_2.a);
        config.a(w7.class, l4_2.a);
        config.a(v7_2.class, k4_2.a);
    }

    @Override
    public Object c(JsonReader reader) throws IOException {
        // All parsing is delegated with no handling around it, so an IOException from rc.b_2.d
        // passes straight to the caller.
        return rc.b_2.d(reader);
    }

    @Override
    public Object zza() {
        List list = ja.p_2.a;
        // The cast to o9_2 requires p9_2.i.zza() to return that type, or a ClassCastException is
        // raised. The result of p() is cast to int and then autoboxed, because the method returns
        // Object.
        return (int) ((com.google.android.gms.internal.measurement.o9_2) com.google.android.gms.internal.measurement.p9_2.i.zza())
                .p();
    }
}
