package com.zenrador.fismobile;

import qf.Function2;

import app.provider.ReceiptProvider;

import rf.Intrinsics;
import rf.Lambda;
import rf.Reflection;

import app.login.ParametersProvider;
import app.login.ReceiptService;

import wj.DefinitionParameters;

import yj.Scope;

/**
 * Single-bean factory for ReceiptService. Both dependencies are looked up on the receiving scope
 * by class, and the definition parameters are not used.
 */
public final class UseCaseSingleDefinition extends Lambda implements Function2 {
    public static final UseCaseSingleDefinition INSTANCE = new UseCaseSingleDefinition();

    public UseCaseSingleDefinition() {
        super(2);
    }

    @Override // qf.Function2
    public final Object invoke(Object receiver, Object params) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        // ParametersProvider is resolved first and ReceiptProvider second, matching the
        // constructor's argument order.
        return new ReceiptService((ParametersProvider) single.b(null, Reflection.a(ParametersProvider.class), null), (ReceiptProvider) single.b(null, Reflection.a(ReceiptProvider.class), null));
    }
}
