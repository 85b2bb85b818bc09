/*
 * A shared one-argument function, exposed as INSTANCE, that casts its argument to e0_2.a_2, calls
 * b on it with R.id.home_fragment and two false flags, then returns Unit.
 */
package app.ui.menu;

import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u1.e0_2;

public final class HomeFragmentNavAction extends Lambda implements Function1 {
    public static final HomeFragmentNavAction INSTANCE = new HomeFragmentNavAction();

    public HomeFragmentNavAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object O) {
        e0_2.a_2 builder = (e0_2.a_2) O;
        builder.b(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
