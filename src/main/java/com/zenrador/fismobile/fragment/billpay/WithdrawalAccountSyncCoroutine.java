/*
 * A coroutine body tied to WithdrawalAccountFragment. When it is started with enabled set to true,
 * it calls navigateToEditDirectDeposit once and finishes. With false it finishes without doing
 * anything.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.encoders.l_2;


import kf.d_2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.a_2;

import mf.e_2;
import mf.i_2;


@e_2(c = "com.zenrador.fismobile.fragment.billpay.WithdrawalAccountFragment$onCreate$1$1", f = "WithdrawalAccountFragment.kt", l = {}, m = "invokeSuspend")
public final class WithdrawalAccountSyncCoroutine extends i_2 implements Function2 {
    public final boolean enabled;
    public final WithdrawalAccountFragment fragment;

    public WithdrawalAccountSyncCoroutine(boolean enabled, WithdrawalAccountFragment withdrawalAccountFragment, d_2<? super WithdrawalAccountSyncCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.enabled = enabled;
        this.fragment = withdrawalAccountFragment;
    }

    // h builds a fresh instance through k for the given scope and continuation, then runs that
    // instance's body with Unit.INSTANCE as the resume value.
    @Override
    public final Object h(Object obj, Object continuation) {
        return ((WithdrawalAccountSyncCoroutine) (Object) k((CoroutineScope) obj, (d_2) continuation)).o(Unit.INSTANCE);
    }

    // k copies enabled and fragment into a new instance; the scope argument is not kept.
    @Override
    public final d_2<Unit> k(Object obj, d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new WithdrawalAccountSyncCoroutine(this.enabled, this.fragment, (d_2) continuation);
    }

    @Override
    public final Object o(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        l_2.k(obj);
        // The body never suspends: it runs straight through this check and returns Unit.INSTANCE.
        if (this.enabled) {
            int unused = WithdrawalAccountFragment.DEFAULT_FLAGS;
            this.fragment.navigateToEditDirectDeposit();
        }
        return Unit.INSTANCE;
    }
}
