/*
 * A one-argument callback held by HomeFragment; whatever integer it gets, it calls logout on the
 * hosting base activity.
 */
package com.zenrador.fismobile.fragment.home;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;



import app.extensions.AppExtensionsKt;

/**
 * Logs out through the hosting base activity.
 */
public final class HomeRefreshAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AppExtensionsKt.requireBaseActivity(this.fragment).logout();
        return Unit.INSTANCE;
    }
}
