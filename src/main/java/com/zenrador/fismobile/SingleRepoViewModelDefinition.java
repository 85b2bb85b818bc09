/*
 * Creates an AddEmailAddressViewModel whose only dependency, a ProfileRepository2, is looked up in
 * the scope.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.ProfileRepository2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.taxform.AddEmailAddressViewModel;

public final class SingleRepoViewModelDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one shared INSTANCE serves every call.
     */
    public static final SingleRepoViewModelDefinition INSTANCE = new SingleRepoViewModelDefinition();

    public SingleRepoViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup uses the ProfileRepository2 class with null qualifier and null parameters.
        // Whatever scope.get returns is cast, so an object of the wrong type fails with
        // ClassCastException.
        return new AddEmailAddressViewModel((ProfileRepository2) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null));
    }
}
