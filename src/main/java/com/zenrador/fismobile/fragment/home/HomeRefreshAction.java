/*
 * A one-argument callback held by HomeFragment; whatever integer it gets, it calls logout on the
 * hosting base activity.
 */
package com.zenrador.fismobile.fragment.home;

import gf.a0_2;

import qf.l_2;

import rf.k_2;

import app.extensions.AppExtensionsKt;

/**
 * Logs out through the hosting base activity.
 */
public final class HomeRefreshAction extends k_2 implements l_2 {
    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AppExtensionsKt.requireBaseActivity(this.fragment).logout();
        return a0_2.a;
    }
}
