/*
 * Encoder exposed as a and registered for u9_2 in g7_2.a. At class load it chains four j0.f_2
 * builders, numbering each 1 to 4 right after it is derived from the previous builder's b()
 * result; a casts its arguments to u9_2 and td.e_2.
 */
package aa;

public final class g6_2 implements td.d_2 {
    public static final g6_2 a = new g6_2();

    // Field numbers 1 to 4.
    static {
        j0.f_2 firstField = new j0.f_2();
        firstField.a = 1;
        j0.f_2 secondField = w2_2.b(t1_2.a(r1_2.class, firstField.b()));
        secondField.a = 2;
        j0.f_2 thirdField = w2_2.b(t1_2.a(r1_2.class, secondField.b()));
        thirdField.a = 3;
        j0.f_2 fourthField = w2_2.b(t1_2.a(r1_2.class, thirdField.b()));
        fourthField.a = 4;
        x2_2.b(t1_2.a(r1_2.class, fourthField.b()));
    }

    @Override
    public final void a(Object value, Object context) {
        u9_2 message = (u9_2) value;
        td.e_2 encoderContext = (td.e_2) context;
        throw null;
    }
}
