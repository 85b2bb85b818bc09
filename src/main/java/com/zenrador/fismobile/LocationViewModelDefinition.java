/*
 * Builds a ClearUsernameViewModel from the application object and a LoginProvider resolved from
 * the Koin scope. Unlike the definitions that capture the application in a field, this one keeps
 * no state. It depends on initialization order: SmartHsaApplication.instance must be assigned
 * before any caller asks for this view model.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.LoginProvider;
import viewmodel.ClearUsernameViewModel;

public final class LocationViewModelDefinition extends Lambda implements Function2 {
    public static final LocationViewModelDefinition INSTANCE = new LocationViewModelDefinition();

    public LocationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it2, "it");
        // Reads the static SmartHsaApplication.instance instead of a captured instance, so that
        // field must be set before the first call.
        SmartHsaApplication application = SmartHsaApplication.instance;
        // A null instance raises UninitializedPropertyAccessException naming application. The
        // throw null after it only ends the path for Java.
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // The application is passed first and the LoginProvider second; the LoginProvider is
        // resolved only after the null check has passed.
        return new ClearUsernameViewModel(application, (LoginProvider) viewModel.get(Reflection.getOrCreateKotlinClass(LoginProvider.class), null, null));
    }
}
