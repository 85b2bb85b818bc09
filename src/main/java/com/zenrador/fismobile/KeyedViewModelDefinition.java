/*
 * Creates a ChallengeViewModel from one caller-supplied String plus a LoginService and an
 * AuthenticationProvider resolved from the scope by type.
 */
package com.zenrador.fismobile;

import org.koin.core.parameter.DefinitionParameters;
import app.login.LoginService;
import app.signin.ChallengeViewModel;
import app.extensions.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class KeyedViewModelDefinition extends Lambda implements Function2 {
    public static final KeyedViewModelDefinition INSTANCE = new KeyedViewModelDefinition();

    public KeyedViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        DefinitionParameters parameters = (DefinitionParameters) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The String is taken from parameter index 0 before the scope lookups run. A call with no
        // parameters, or with a non-String first value, therefore fails before LoginService is
        // resolved; a null first value is passed through unchecked.
        return new ChallengeViewModel((String) parameters.get(0), (LoginService) scope.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null), (AuthenticationProvider) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationProvider.class), null, null));
    }
}
