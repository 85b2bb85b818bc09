/*
 * Shared singleton callback that configures a NavOptions.Builder by calling setPopUpTo with the HSA
 * contributions account-details fragment id, true and false.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import androidx.navigation.NavOptions;

public final class HsaContributionsNavigation extends Lambda implements Function1 {
    /**
     * The callback holds no state, so this one INSTANCE is reused for every call.
     */
    public static final HsaContributionsNavigation INSTANCE = new HsaContributionsNavigation();

    public HsaContributionsNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        NavOptions.Builder builder = (NavOptions.Builder) value;
        Intrinsics.checkNotNullParameter(builder, "it");
        builder.setPopUpTo(R.id.hsa_contributions_account_details_fragment, true, false);
        return Unit.INSTANCE;
    }
}
