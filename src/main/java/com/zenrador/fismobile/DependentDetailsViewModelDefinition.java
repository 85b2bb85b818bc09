/*
 * Builds a DependentEditViewModel for one dependent. The caller supplies the DependentDetails and
 * the ProfileUser as positional parameters, while the application and the DependentRepository come
 * from the Koin container. The INSTANCE is shared and keeps no state.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.DependentEditViewModel;
import app.provider.DependentRepository;

public final class DependentDetailsViewModelDefinition extends Lambda
        implements Function2 {
    public static final DependentDetailsViewModelDefinition INSTANCE =
            new DependentDetailsViewModelDefinition();

    public DependentDetailsViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(
            Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters params = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are positional, with details at index 0 and user at index 1; passing them in
        // the other order fails these casts with ClassCastException.
        DependentDetails details = (DependentDetails) params.get(0);
        ProfileUser user = (ProfileUser) params.get(1);

        // Arguments are evaluated left to right, so the application is fetched before the
        // repository lookup.
        return new DependentEditViewModel(
                org.koin.android.ext.koin.ModuleExtKt.androidApplication(receiver),
                (DependentRepository) receiver.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null),
                details,
                user);
    }
}
