/*
 * Koin definition that builds a ReceiptService from a ParametersProvider and a ReceiptProvider,
 * fetched in that order from the receiving scope by Kotlin class with no qualifier and no
 * parameters. The scope receiver and the parameters are null-checked first, and the parameters are
 * not otherwise read. INSTANCE can be shared because it keeps no state.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;

import app.provider.ReceiptProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.login.ParametersProvider;
import app.login.ReceiptService;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class UseCaseSingleDefinition extends Lambda implements Function2 {
    public static final UseCaseSingleDefinition INSTANCE = new UseCaseSingleDefinition();

    public UseCaseSingleDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReceiptService((ParametersProvider) single.get(Reflection.getOrCreateKotlinClass(ParametersProvider.class), null, null), (ReceiptProvider) single.get(Reflection.getOrCreateKotlinClass(ReceiptProvider.class), null, null));
    }
}
