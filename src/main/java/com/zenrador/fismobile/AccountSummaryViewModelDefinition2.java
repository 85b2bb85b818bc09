/*
 * Supplies an AccountSummaryViewModel whose only dependency, a TwoFaService, is looked up in the
 * Koin scope each time invoke runs. The stateless INSTANCE can be reused for every request.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.TwoFaService;
import app.profile.AccountSummaryViewModel;

public final class AccountSummaryViewModelDefinition2 extends Lambda implements Function2 {
    public static final AccountSummaryViewModelDefinition2 INSTANCE = new AccountSummaryViewModelDefinition2();

    public AccountSummaryViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object viewModel, Object it) {
        Scope viewModel2 = (Scope) viewModel;
        DefinitionParameters it2 = (DefinitionParameters) it;
        // Both arguments are null-checked first, so a null scope or parameter holder fails with a
        // message naming it rather than inside the lookup below.
        Intrinsics.checkNotNullParameter(viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        return new AccountSummaryViewModel((TwoFaService) viewModel2.get(Reflection.getOrCreateKotlinClass(TwoFaService.class), null, null));
    }
}
