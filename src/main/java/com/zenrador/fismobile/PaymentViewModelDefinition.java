package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.profile.ParticipantHsaViewModel;
import app.provider.AccountBalanceRepository;

/**
 * Builds ParticipantHsaViewModel from AccountBalanceRepository, the type
 * ParticipantHsaRepositoryDefinition constructs; one stateless INSTANCE is shared.
 */
public final class PaymentViewModelDefinition extends Lambda implements Function2 {
    public static final PaymentViewModelDefinition INSTANCE = new PaymentViewModelDefinition();

    public PaymentViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        yj.b_2 receiver = (yj.b_2) scope;
        wj.a_2 it = (wj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Parameters are null-checked only.
        return new ParticipantHsaViewModel(
                (AccountBalanceRepository) receiver.b(null, Reflection.getOrCreateKotlinClass(AccountBalanceRepository.class), null));
    }
}
