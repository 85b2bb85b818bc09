package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import productsearch.viewmodel.ProductSearchViewModel;
import app.provider.ProductSearchServiceHolder;
import wj.a_2;
import yj.b_2;

/**
 * Builds a ProductSearchViewModel around the ProductSearchServiceHolder fetched through b.
 */
public final class DocumentViewModelDefinition extends Lambda implements Function2 {
    public static final DocumentViewModelDefinition INSTANCE = new DocumentViewModelDefinition();

    public DocumentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        b_2 viewModel2 = (b_2) viewModel;
        a_2 it2 = (a_2) it;
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // The cast throws ClassCastException if b returns something other than a
        // ProductSearchServiceHolder.
        return new ProductSearchViewModel((ProductSearchServiceHolder) viewModel2.b(null, Reflection.getOrCreateKotlinClass(ProductSearchServiceHolder.class), null));
    }
}
