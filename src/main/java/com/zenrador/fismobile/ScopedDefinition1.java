package com.zenrador.fismobile;

import analytics.AnalyticsTracker2;
import app.login.LocationProvider;
import app.login.ParametersProvider;

/* Scoped definition for the analytics tracker. */
public final class ScopedDefinition1 extends rf.k_2 implements qf.p_2 {
    public static final ScopedDefinition1 INSTANCE = new ScopedDefinition1();

    public ScopedDefinition1() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 scoped = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(scoped, "$this$scoped");
        rf.j_2.f(it, "it");
        ParametersProvider parametersProvider = (ParametersProvider) scoped.b(null, rf.z_2.a(ParametersProvider.class), null);
        LocationProvider locationProvider = (LocationProvider) scoped.b(null, rf.z_2.a(LocationProvider.class), null);
        // ParametersProvider is obtained before LocationProvider, and the constructor takes them
        // in that same order; a failed cast leaves no tracker built.
        return new AnalyticsTracker2(parametersProvider, locationProvider);
    }
}
