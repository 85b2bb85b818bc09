/*
 * Builds a ProfileUserViewModel for Koin's viewModel DSL from the ProfileUser the caller passes as
 * its first parameter. No other dependency is resolved from the scope.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.profile.ProfileUserViewModel;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

/* View model definition for a profile user; takes the user as parameter. */
public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one instance is shared.
     */
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Position 0 must hold a ProfileUser. A missing or mistyped value fails here.
        ProfileUser user = (ProfileUser) it.get(0);
        return new ProfileUserViewModel(user);
    }
}
