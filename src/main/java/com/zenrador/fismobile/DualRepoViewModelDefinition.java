/*
 * Creates an AddMobilePhoneViewModel from a NotificationsProvider and a ProfileRepository2, both
 * taken from the scope; it keeps no state, so one shared INSTANCE serves every call.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import app.provider.NotificationsProvider;
import app.provider.ProfileRepository2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import app.taxform.AddMobilePhoneViewModel;

public final class DualRepoViewModelDefinition extends Lambda implements Function2 {
    public static final DualRepoViewModelDefinition INSTANCE = new DualRepoViewModelDefinition();

    public DualRepoViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments are evaluated left to right, so NotificationsProvider is fetched before
        // ProfileRepository2; if the first lookup throws, the second is never attempted.
        return new AddMobilePhoneViewModel((NotificationsProvider) scope.get(Reflection.getOrCreateKotlinClass(NotificationsProvider.class), null, null), (ProfileRepository2) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null));
    }
}
