package app.callbacks;

import com.flex.fismobile.R;

import u1.e0_2;

/**
 * Shared single instance. It configures the builder exactly as HomeNavOptions does.
 */
public final class HomeNavOptionsAlt extends rf.k_2 implements qf.l_2 {
    public static final HomeNavOptionsAlt INSTANCE = new HomeNavOptionsAlt();

    public HomeNavOptionsAlt() {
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
