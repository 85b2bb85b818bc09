/*
 * Builds a StoreLocatorViewModel from the Android Application held by Koin plus three objects
 * resolved by type: ProductSearchServiceHolder, ProductServiceHolder and LocationProvider.
 * Parameters are null-checked and ignored.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.login.LocationProvider;
import app.provider.ProductSearchServiceHolder;
import app.provider.ProductServiceHolder;
import productsearch.viewmodel.StoreLocatorViewModel;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ComposedViewModelDefinition extends Lambda implements Function2 {
    public static final ComposedViewModelDefinition INSTANCE = new ComposedViewModelDefinition();

    public ComposedViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // androidApplication(scope) reads the Application registered with Koin at startup. It is
        // evaluated first, so if none was registered, the three type lookups after it are never
        // made.
        return new StoreLocatorViewModel(ModuleExtKt.androidApplication(scope), (ProductSearchServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(ProductSearchServiceHolder.class), null, null), (ProductServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(ProductServiceHolder.class), null, null), (LocationProvider) scope.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
