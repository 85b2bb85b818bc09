/*
 * Encoder exposed as a and registered for q8_2 in g7_2.a; its static initializer numbers one
 * j0.f_2 builder 1 and passes that builder's b() result on.
 */
package aa;

public final class g5_2 implements td.d_2 {
    public static final g5_2 a = new g5_2();

    // Field number 1.
    static {
        j0.f_2 firstField = new j0.f_2();
        firstField.a = 1;
        x2_2.b(t1_2.a(r1_2.class, firstField.b()));
    }

    @Override
    public final void a(Object value, Object context) {
        q8_2 message = (q8_2) value;
        td.e_2 encoderContext = (td.e_2) context;
        throw null;
    }
}
