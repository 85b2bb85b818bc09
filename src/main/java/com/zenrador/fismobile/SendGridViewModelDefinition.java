/*
 * Builds a SendGridViewModel from the Android Application registered with Koin and a
 * SendGridServiceHolder resolved from the scope by type; the definition parameters are not read.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.provider.SendGridServiceHolder;
import app.viewmodel.sendgrid.SendGridViewModel;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Holds no state, so the shared INSTANCE serves every call. If SendGridRepositoryDefinition is the
 * registered source of the SendGridServiceHolder, it builds that holder from application state,
 * and repoModule must be set before this view model is resolved.
 */
public final class SendGridViewModelDefinition extends Lambda implements Function2 {
    public static final SendGridViewModelDefinition INSTANCE = new SendGridViewModelDefinition();

    public SendGridViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments run left to right, so ModuleExtKt.androidApplication(scope) is called before the SendGridServiceHolder
        // lookup, and a failure there skips it.
        return new SendGridViewModel(ModuleExtKt.androidApplication(scope), (SendGridServiceHolder) scope.get(Reflection.getOrCreateKotlinClass(SendGridServiceHolder.class), null, null));
    }
}
