/*
 * Function1 callback bound to a TransferInvestmentFragment. Invoking it ignores its argument,
 * passes the fragment to m8_2.j, calls o on the result, and returns Unit. The fragment is fixed at
 * construction.
 */
package com.zenrador.fismobile.fragment.account;

import ba.m8_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TransferInvestmentHandler extends Lambda implements Function1 {
    public final TransferInvestmentFragment $fragment;

    public TransferInvestmentHandler(TransferInvestmentFragment transferInvestmentFragment) {
        super(1);
        this.$fragment = transferInvestmentFragment;
    }

    @Override // qf.Function1
    public final Object invoke(Object value) {
        m8_2.j(this.$fragment).o();
        return Unit.INSTANCE;
    }
}
