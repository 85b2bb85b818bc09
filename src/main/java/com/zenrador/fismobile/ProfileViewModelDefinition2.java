/*
 * Each invoke checks the scope and parameters for null, ignores the parameters, and returns a new
 * view model.
 */
package com.zenrador.fismobile;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.provider.ProfileRepository2;
import userprofile.ProfileViewModel;

/**
 * Builds ProfileViewModel with just a ProfileRepository2; it holds no state, so the single INSTANCE
 * is reused.
 */
public final class ProfileViewModelDefinition2 extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition2 INSTANCE = new ProfileViewModelDefinition2();

    public ProfileViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope receiver = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository lookup passes no qualifier and no parameters, so the scope's default
        // ProfileRepository2 binding is used; a missing binding fails here with the scope's own
        // exception.
        return new ProfileViewModel(
                (ProfileRepository2) receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository2.class), null, null));
    }
}
