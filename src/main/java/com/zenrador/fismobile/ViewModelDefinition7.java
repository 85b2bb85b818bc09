/*
 * Supplies a PlainViewModel3 to Koin's viewModel DSL with no dependencies and no caller
 * parameters. The scope and the parameters are only checked for null.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.viewmodel.PlainViewModel3;

/* View model definition without dependencies. */
public final class ViewModelDefinition7 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition7 INSTANCE = new ViewModelDefinition7();

    public ViewModelDefinition7() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call creates a new object; any reuse is up to the caller.
        return new PlainViewModel3();
    }
}
