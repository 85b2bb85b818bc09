/*
 * Shared singleton callback that configures an e0_2.a_2 builder by calling b with the HSA
 * contributions account-details fragment id, true and false.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import u1.e0_2;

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
        e0_2.a_2 builder = (e0_2.a_2) value;
        Intrinsics.checkNotNullParameter(builder, "it");
        builder.b(R.id.hsa_contributions_account_details_fragment, true, false);
        return Unit.INSTANCE;
    }
}
