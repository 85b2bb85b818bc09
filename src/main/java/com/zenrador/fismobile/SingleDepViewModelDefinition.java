/*
 * One EligibilityViewModel is built per call. The scope lookup uses the Kotlin class alone, with
 * no qualifier and no parameters, so the view model gets whichever ProductServiceHolder the scope
 * resolves for that class. An error from that lookup propagates out of invoke before any view
 * model exists.
 */
package com.zenrador.fismobile;

import app.eligibility2.EligibilityViewModel;

import kotlin.jvm.functions.Function2;

import app.provider.ProductServiceHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

/**
 * View model factory for EligibilityViewModel. Its one dependency, ProductServiceHolder, comes from
 * the receiving scope, and the definition parameters are only null-checked.
 */
public final class SingleDepViewModelDefinition extends Lambda implements Function2 {
    public static final SingleDepViewModelDefinition INSTANCE = new SingleDepViewModelDefinition();

    public SingleDepViewModelDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because the Function2 interface is raw, the return type is Object, and callers see the
        // EligibilityViewModel only after a cast.
        return new EligibilityViewModel((ProductServiceHolder) viewModel.get(Reflection.getOrCreateKotlinClass(ProductServiceHolder.class), null, null));
    }
}
