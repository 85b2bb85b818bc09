/*
 * Builds navigation options that pop the back stack up to two_factor_select_code_delivery_fragment
 * and remove that entry too. It is the options ClickHandler uses when opening the
 * unable-to-proceed screen; one stateless INSTANCE is shared.
 */
package app.twofactor;

import androidx.navigation.NavOptions;

import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeDeliveryNavSecond extends Lambda implements Function1 {
    public static final CodeDeliveryNavSecond INSTANCE = new CodeDeliveryNavSecond();

    public CodeDeliveryNavSecond() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((NavOptions.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(NavOptions.Builder builder) {
        // inclusive is true, so the selection entry itself is popped; saveState is false, so its
        // state is not kept.
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
    }
}
