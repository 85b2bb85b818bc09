package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.login.DefaultNavigator;
import wj.a_2;
import yj.b_2;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class DefaultNavigatorDefinition extends Lambda implements Function2 {
    public static final DefaultNavigatorDefinition INSTANCE = new DefaultNavigatorDefinition();

    public DefaultNavigatorDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        b_2 $this$single = (b_2) receiver;
        a_2 it2 = (a_2) parameter;
        // Both arguments must be non-null even though neither is used.
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        return new DefaultNavigator();
    }
}
