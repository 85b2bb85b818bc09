/*
 * Gives a NavOptions builder the same configuration as HomeNavOptions: pop up to home_fragment,
 * keeping it and saving no state. MainNavClickListener passes it when opening the notification
 * center graph.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;

import androidx.navigation.NavOptions;

public final class HomeNavOptionsAlt extends Lambda implements Function1 {
    public static final HomeNavOptionsAlt INSTANCE = new HomeNavOptionsAlt();

    public HomeNavOptionsAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
