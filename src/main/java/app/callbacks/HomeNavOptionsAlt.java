package app.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;

import u1.e0_2;

/**
 * Shared single instance. It configures the builder exactly as HomeNavOptions does.
 */
public final class HomeNavOptionsAlt extends Lambda implements Function1 {
    public static final HomeNavOptionsAlt INSTANCE = new HomeNavOptionsAlt();

    public HomeNavOptionsAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        e0_2.a_2 builder = (e0_2.a_2) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.b(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
