package com.zenrador.fismobile;

import app.viewmodel.AccountCache;

/* Scoped definition for the account cache. */
public final class ScopedDefinition2 extends rf.k_2 implements qf.p_2 {
    public static final ScopedDefinition2 INSTANCE = new ScopedDefinition2();

    public ScopedDefinition2() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 scoped = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(scoped, "$this$scoped");
        rf.j_2.f(it, "it");
        // The only argument is derived from the scope receiver; nothing is obtained by class here.
        return new AccountCache(com.google.gson.internal.t_2.b(scoped));
    }
}
