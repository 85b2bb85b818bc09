/*
 * Produces a FaqViewModel over the FaqRepository resolved from the scope; nothing is read from the
 * definition parameters.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.provider.FaqRepository;
import app.viewmodel.FaqViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class NotificationViewModelDefinition2 extends Lambda implements Function2 {
    public static final NotificationViewModelDefinition2 INSTANCE = new NotificationViewModelDefinition2();

    public NotificationViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution is by class with no qualifier and no parameters, so a missing FaqRepository
        // definition makes scope.get throw and no view model is returned.
        return new FaqViewModel((FaqRepository) scope.get(Reflection.getOrCreateKotlinClass(FaqRepository.class), null, null));
    }
}
