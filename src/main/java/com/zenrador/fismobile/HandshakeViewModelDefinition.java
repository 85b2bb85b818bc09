package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import preview.ContributionPreviewVM;
import app.provider.ConfigRepository;

/**
 * Builds ContributionPreviewVM around a ConfigRepository; it is stateless, so the shared INSTANCE
 * is reused.
 */
public final class HandshakeViewModelDefinition extends Lambda implements Function2 {
    public static final HandshakeViewModelDefinition INSTANCE = new HandshakeViewModelDefinition();

    public HandshakeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        yj.b_2 receiver = (yj.b_2) scope;
        wj.a_2 it = (wj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Only the receiver feeds the view model; the parameters are null-checked and ignored.
        return new ContributionPreviewVM(
                (ConfigRepository) receiver.b(null, Reflection.getOrCreateKotlinClass(ConfigRepository.class), null));
    }
}
