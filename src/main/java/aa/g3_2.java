/*
 * Encoder exposed through the shared instance a, which g7_2.a registers for h2_2. Its static
 * initializer runs once at class load, and a casts its two arguments to h2_2 and td.e_2, so a
 * value of any other type raises ClassCastException.
 */
package aa;

public final class g3_2 implements td.d_2 {
    public static final g3_2 a = new g3_2();

    // Field numbers 1 to 6.
    static {
        j0.f_2 firstField = new j0.f_2();
        firstField.a = 1;
        // Each builder comes from the previous builder's b() result, so its number is assigned in
        // chain order, only after the builder exists.
        j0.f_2 secondField = w2_2.b(t1_2.a(r1_2.class, firstField.b()));
        secondField.a = 2;
        j0.f_2 thirdField = w2_2.b(t1_2.a(r1_2.class, secondField.b()));
        thirdField.a = 3;
        j0.f_2 fourthField = w2_2.b(t1_2.a(r1_2.class, thirdField.b()));
        fourthField.a = 4;
        j0.f_2 fifthField = w2_2.b(t1_2.a(r1_2.class, fourthField.b()));
        fifthField.a = 5;
        j0.f_2 sixthField = w2_2.b(t1_2.a(r1_2.class, fifthField.b()));
        sixthField.a = 6;
        x2_2.b(t1_2.a(r1_2.class, sixthField.b()));
    }

    @Override
    public final void a(Object value, Object context) {
        h2_2 message = (h2_2) value;
        td.e_2 encoderContext = (td.e_2) context;
        throw null;
    }
}
