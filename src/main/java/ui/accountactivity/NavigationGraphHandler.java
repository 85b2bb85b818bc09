/*
 * Configures a NavOptions.Builder for navigation from the details fragment, deciding how far to
 * pop the back stack from the graph that contains the fragment. Inside account_activity_graph it
 * pops to account_activity_fragment, and inside account_activity_details_graph it pops to that
 * graph. Any other parent, or none, leaves the builder unchanged.
 */
package ui.accountactivity;

import androidx.navigation.NavOptions;

import app.extensions.AppExtensionsKt;
import com.flex.fismobile.R;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationGraphHandler extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public NavigationGraphHandler(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder a2 = (NavOptions.Builder) obj;
        Integer parentDestinationId = AppExtensionsKt.getParentDestinationId(this.fragment);
        if (parentDestinationId != null && parentDestinationId.intValue() == R.id.account_activity_graph) {
            // With inclusive false, account_activity_fragment itself stays on the back stack, and
            // with saveState false the state of the popped entries is not kept.
            a2.setPopUpTo(R.id.account_activity_fragment, false, false);
        } else if (parentDestinationId != null && parentDestinationId.intValue() == R.id.account_activity_details_graph) {
            // Same non-inclusive pop, but the target is the details graph itself, so the graph
            // stays on the stack.
            a2.setPopUpTo(R.id.account_activity_details_graph, false, false);
        }
        return Unit.INSTANCE;
    }
}
