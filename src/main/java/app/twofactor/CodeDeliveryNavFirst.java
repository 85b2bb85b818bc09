/*
 * Builds navigation options that pop the back stack up to two_factor_select_code_delivery_fragment
 * and remove that entry too. The lambda holds no state, so one shared INSTANCE serves every
 * caller.
 */
package app.twofactor;

import androidx.navigation.NavOptions;

import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeDeliveryNavFirst extends Lambda implements Function1 {
    public static final CodeDeliveryNavFirst INSTANCE = new CodeDeliveryNavFirst();

    public CodeDeliveryNavFirst() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((NavOptions.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(NavOptions.Builder builder) {
        // inclusive is true, so the target entry is popped as well; saveState is false, so its
        // state is discarded.
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
    }
}
