/*
 * Builds a StatementDeliveryViewModel from an HsaStatementsServiceHolder and an
 * AccountsRepository, both looked up in the scope by class.
 */
package com.zenrador.fismobile;

import app.repository.AccountsRepository;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.HsaStatementsServiceHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.taxform.StatementDeliveryViewModel;

public final class RepoPairViewModelDefinition extends Lambda implements Function2 {
    /**
     * Holds no fields, so the single INSTANCE can be reused for every creation.
     */
    public static final RepoPairViewModelDefinition INSTANCE = new RepoPairViewModelDefinition();

    public RepoPairViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each lookup passes null for qualifier and parameters; in argument order, the holder is
        // resolved first and then the repository.
        return new StatementDeliveryViewModel((HsaStatementsServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(HsaStatementsServiceHolder.class), null, null), (AccountsRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountsRepository.class), null, null));
    }
}
