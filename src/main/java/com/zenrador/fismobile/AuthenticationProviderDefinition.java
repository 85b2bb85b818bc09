/*
 * Returns the AuthenticationProvider already stored on the SmartHsaApplication given to the
 * constructor instead of building one, so every resolution yields whatever that field holds at the
 * time. invoke must run only after the application's authenticationProvider field has been
 * assigned.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.extensions.AuthenticationProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthenticationProviderDefinition extends Lambda implements Function2 {
    /**
     * The field is read from this reference at call time, so a provider assigned after this object
     * is created is still seen.
     */
    public final SmartHsaApplication application;

    public AuthenticationProviderDefinition(SmartHsaApplication smartHsaApplication) {
        super(2);
        this.application = smartHsaApplication;
    }

    @Override
    public final Object invoke(Object receiver, Object parameter) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it2 = (DefinitionParameters) parameter;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it2, "it");
        AuthenticationProvider authenticationProvider = this.application.authenticationProvider;
        // A null field means the provider has not been set yet.
        // UninitializedPropertyAccessException naming authenticationProvider is thrown, and the
        // trailing throw only gives Java a statement that ends that path.
        if (authenticationProvider != null) {
            return authenticationProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("authenticationProvider");
        throw null;
    }
}
