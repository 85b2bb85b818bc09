/*
 * A one-argument callback bound to one AccountActivityDetailsFragment; the integer it receives is
 * only unboxed, so every value leads to the same flag reset and navigation.
 */
package com.zenrador.fismobile.fragment.accountactivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import app.extensions.AppExtensionsKt;

/**
 * Clears the mark-as-ineligible flag and navigates to the account activity graph.
 */
public final class AccountActivityGraphNavigator extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public AccountActivityGraphNavigator(AccountActivityDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The flag is static, so clearing it affects every AccountActivityDetailsFragment, not
        // just the one held here, and it is cleared before navigation starts.
        AccountActivityDetailsFragment.markAsIneligibleEnabled = false;
        AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.account_activity_graph, null, true);
        return Unit.INSTANCE;
    }
}
