package com.zenrador.fismobile;

import app.viewmodel.PlainViewModel2;

/* View model definition without dependencies. */
public final class ViewModelDefinition5 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition5 INSTANCE = new ViewModelDefinition5();

    public ViewModelDefinition5() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // Needs no dependencies and ignores its parameters; every call returns a new
        // PlainViewModel2.
        return new PlainViewModel2();
    }
}
