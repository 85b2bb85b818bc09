/*
 * Builds an AccountActivityViewModel for Koin's viewModel DSL from the ProfileRepository resolved
 * through the receiving scope. Caller parameters are accepted but not read.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.provider.ProfileRepository;
import app.viewmodel.accountactivity.AccountActivityViewModel;

/* View model definition for the account activity screen. */
public final class ViewModelDefinition11 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition11 INSTANCE = new ViewModelDefinition11();

    public ViewModelDefinition11() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProfileRepository and ProfileRepository2 are distinct classes and therefore distinct
        // lookups; this definition needs the first.
        return new AccountActivityViewModel((ProfileRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
