package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.DependentEditViewModel;
import app.provider.DependentRepository;

/**
 * Builds DependentEditViewModel for one dependent; the details and user come from the caller's
 * parameters, not from the receiver.
 */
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
        yj.b_2 receiver = (yj.b_2) scope;
        wj.a_2 params = (wj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Position matters: index 0 must be DependentDetails and index 1 ProfileUser, or a cast
        // throws ClassCastException.
        DependentDetails details = (DependentDetails) params.a(0);
        ProfileUser user = (ProfileUser) params.a(1);

        return new DependentEditViewModel(
                com.google.gson.internal.t_2.a(receiver),
                (DependentRepository) receiver.b(null, Reflection.getOrCreateKotlinClass(DependentRepository.class), null),
                details,
                user);
    }
}
