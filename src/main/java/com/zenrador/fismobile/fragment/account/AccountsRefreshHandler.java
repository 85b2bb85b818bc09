package com.zenrador.fismobile.fragment.account;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback of the dialog shown when the accounts could not be loaded: it ignores the button
 * index it receives, and the fragment's base activity goes back.
 */
public final class AccountsRefreshHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AccountsFragment $fragment;

    public AccountsRefreshHandler(AccountsFragment accountsFragment) {
        super(1);
        this.$fragment = accountsFragment;
    }

    @Override // qf.Function1
    public final Unit invoke(Integer value) {
        AppExtensionsKt.requireBaseActivity(this.$fragment).goBack();
        return Unit.INSTANCE;
    }
}
