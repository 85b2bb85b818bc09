/*
 * Builds navigation options that pop the back stack up to two_factor_select_code_delivery_fragment
 * and remove that entry too. The lambda captures nothing, so a single shared INSTANCE is reused.
 */
package app.twofactor;

import androidx.navigation.NavOptions;

import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CodeDeliveryNavThird extends Lambda implements Function1 {
    public static final CodeDeliveryNavThird INSTANCE = new CodeDeliveryNavThird();

    public CodeDeliveryNavThird() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((NavOptions.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(NavOptions.Builder builder) {
        // inclusive is true, so the target entry goes as well; saveState is false, so no state is
        // kept for it.
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
    }
}
