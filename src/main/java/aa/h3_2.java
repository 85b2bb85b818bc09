/*
 * Encoder exposed as a and registered for k2_2 in g7_2.a. At class load its static initializer
 * numbers three chained j0.f_2 builders 1 to 3, and a casts its arguments to k2_2 and td.e_2.
 */
package aa;

public final class h3_2 implements td.d_2 {
    public static final h3_2 a = new h3_2();

    // Field numbers 1 to 3.
    static {
        j0.f_2 firstField = new j0.f_2();
        firstField.a = 1;
        j0.f_2 secondField = w2_2.b(t1_2.a(r1_2.class, firstField.b()));
        secondField.a = 2;
        j0.f_2 thirdField = w2_2.b(t1_2.a(r1_2.class, secondField.b()));
        thirdField.a = 3;
        x2_2.b(t1_2.a(r1_2.class, thirdField.b()));
    }

    @Override
    public final void a(Object value, Object context) {
        k2_2 message = (k2_2) value;
        td.e_2 encoderContext = (td.e_2) context;
        throw null;
    }
}
