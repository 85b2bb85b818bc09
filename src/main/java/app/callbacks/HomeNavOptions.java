package app.callbacks;

import com.flex.fismobile.R;

import u1.e0_2;

/**
 * Shared single instance. It passes home_fragment, false, false to the nav options builder.
 */
public final class HomeNavOptions extends rf.k_2 implements qf.l_2 {
    public static final HomeNavOptions INSTANCE = new HomeNavOptions();

    public HomeNavOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        e0_2.a_2 builder = (e0_2.a_2) obj;
        rf.j_2.f(builder, "builder");
        builder.b(R.id.home_fragment, false, false);
        return gf.a0_2.a;
    }
}
