package com.zenrador.fismobile.fragment.account;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that ignores the value it receives. Every call goes through the fragment's base
 * activity.
 */
public final class AccountsRefreshHandler extends Lambda implements Function1 {
    public final AccountsFragment $fragment;

    public AccountsRefreshHandler(AccountsFragment accountsFragment) {
        super(1);
        this.$fragment = accountsFragment;
    }

    @Override // qf.Function1
    public final Object invoke(Object value) {
        AppExtensionsKt.requireBaseActivity(this.$fragment).D();
        return Unit.INSTANCE;
    }
}
