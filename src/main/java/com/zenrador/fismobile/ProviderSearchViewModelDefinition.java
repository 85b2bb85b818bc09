/*
 * A Koin definition function that returns a new ProviderSearchViewModel on every invoke, resolving
 * nothing from the Scope and ignoring the DefinitionParameters after null-checking them.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import providers.ProviderSearchViewModel;

/**
 * Builds the ProviderSearchViewModel that the search screens and the provider search results share.
 */
public final class ProviderSearchViewModelDefinition extends Lambda implements Function2 {
    public static final ProviderSearchViewModelDefinition INSTANCE = new ProviderSearchViewModelDefinition();

    public ProviderSearchViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        // Null arguments are rejected here, before construction.
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        return new ProviderSearchViewModel();
    }
}
