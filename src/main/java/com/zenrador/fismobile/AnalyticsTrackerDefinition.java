/*
 * Returns a new IpifyViewModel built around the IpifyServiceHolder that the Koin scope passed as
 * the first argument resolves. INSTANCE has no fields.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.IpifyServiceHolder;
import app.viewmodel.IpifyViewModel;

public final class AnalyticsTrackerDefinition extends Lambda implements Function2 {
    public static final AnalyticsTrackerDefinition INSTANCE = new AnalyticsTrackerDefinition();

    public AnalyticsTrackerDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The holder is fetched by type with no qualifier and no parameters, so whichever
        // unqualified IpifyServiceHolder the container provides is injected into a fresh view
        // model.
        return new IpifyViewModel((IpifyServiceHolder) viewModel2.get(Reflection.getOrCreateKotlinClass(IpifyServiceHolder.class), null, null));
    }
}
