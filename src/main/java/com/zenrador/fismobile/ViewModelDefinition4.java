/*
 * Builds a ChallengeViewModel for Koin's viewModel DSL from a String the caller passes first and
 * the LoginService resolved through the receiving scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.login.LoginService;
import app.signup.coroutines.ChallengeViewModel;

/* View model definition for the challenge screen; takes a string parameter. */
public final class ViewModelDefinition4 extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ViewModelDefinition4 INSTANCE = new ViewModelDefinition4();

    public ViewModelDefinition4() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // The string at position 0 is read before LoginService is resolved. A missing or
        // non-string parameter fails first.
        return new ChallengeViewModel((String) it.get(0), (LoginService) viewModel.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
