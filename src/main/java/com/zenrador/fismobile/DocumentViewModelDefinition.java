/*
 * Returns a new ProductSearchViewModel built around the ProductSearchServiceHolder that the Koin
 * scope resolves. INSTANCE keeps no state between calls.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import productsearch.viewmodel.ProductSearchViewModel;
import app.provider.ProductSearchServiceHolder;

public final class DocumentViewModelDefinition extends Lambda implements Function2 {
    public static final DocumentViewModelDefinition INSTANCE = new DocumentViewModelDefinition();

    public DocumentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The holder is looked up by type with no qualifier, so the unqualified
        // ProductSearchServiceHolder registration is injected. If none exists, get throws and no
        // view model is created.
        return new ProductSearchViewModel((ProductSearchServiceHolder) viewModel2.get(Reflection.getOrCreateKotlinClass(ProductSearchServiceHolder.class), null, null));
    }
}
