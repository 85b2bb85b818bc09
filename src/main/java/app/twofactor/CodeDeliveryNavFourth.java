/*
 * Builds navigation options that pop the back stack up to two_factor_select_code_delivery_fragment
 * and remove that entry too. No state is captured, so one shared INSTANCE is used everywhere.
 */
package app.twofactor;

import androidx.navigation.NavOptions;

import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeDeliveryNavFourth extends Lambda implements Function1 {
    public static final CodeDeliveryNavFourth INSTANCE = new CodeDeliveryNavFourth();

    public CodeDeliveryNavFourth() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((NavOptions.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(NavOptions.Builder builder) {
        // inclusive is true, so the selection entry is popped too; saveState is false, so its
        // state is dropped.
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
    }
}
