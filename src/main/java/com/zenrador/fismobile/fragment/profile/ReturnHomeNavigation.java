/*
 * Shared singleton callback that sets up an e0_2.a_2 builder by passing home_fragment, false and
 * false to b.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import u1.e0_2;

public final class ReturnHomeNavigation extends Lambda implements Function1 {
    public static final ReturnHomeNavigation INSTANCE = new ReturnHomeNavigation();

    public ReturnHomeNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        e0_2.a_2 builder = (e0_2.a_2) value;
        Intrinsics.checkNotNullParameter(builder, "it");
        // Unlike HsaContributionsNavigation, the second argument here is false.
        builder.b(R.id.home_fragment, false, false);
        return Unit.INSTANCE;
    }
}
