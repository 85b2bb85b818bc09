/*
 * Builds a ParticipantHsaViewModel around the AccountBalanceRepository resolved from the Koin
 * scope; caller parameters are checked for null and then ignored, and the stateless INSTANCE is
 * shared.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.ParticipantHsaViewModel;
import app.provider.AccountBalanceRepository;

public final class PaymentViewModelDefinition extends Lambda implements Function2 {
    public static final PaymentViewModelDefinition INSTANCE = new PaymentViewModelDefinition();

    public PaymentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The default, unqualified AccountBalanceRepository binding is requested with no
        // parameters.
        return new ParticipantHsaViewModel(
                (AccountBalanceRepository) receiver.get(Reflection.getOrCreateKotlinClass(AccountBalanceRepository.class), null, null));
    }
}
