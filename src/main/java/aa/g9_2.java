/*
 * Factory that holds an s8_2 config; zza builds a new z8.i_2 from a fresh d8_2 options object.
 */
package aa;

public final class g9_2 implements ib_2 {
    public s8_2 a;

    public g9_2(s8_2 config) {
        this.a = config;
    }

    @Override
    public final z8.i_2 zza() {
        s8_2 config = this.a;
        d8_2 options = new d8_2();
        // The type is TYPE_THICK when se.a_2.c() returns true, and TYPE_THIN otherwise.
        r8_2 type = se.a_2.c()
                ? r8_2.TYPE_THICK
                : r8_2.TYPE_THIN;
        options.c = type;

        g9_2 wrapper = new g9_2(config);
        wrapper.a = config;
        options.e = new h9_2(wrapper);

        return new z8.i_2(options, 0);
    }
}
