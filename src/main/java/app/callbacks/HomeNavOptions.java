/*
 * Shared singleton navigation-options callback. It sets home_fragment as the pop-up-to target, not
 * inclusive and without saving state, so navigating with it clears the back stack down to home
 * while keeping home.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;

import androidx.navigation.NavOptions;

public final class HomeNavOptions extends Lambda implements Function1 {
    public static final HomeNavOptions INSTANCE = new HomeNavOptions();

    public HomeNavOptions() {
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
