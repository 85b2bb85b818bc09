package com.zenrador.fismobile;

import app.viewmodel.PlainViewModel3;

/* View model definition without dependencies. */
public final class ViewModelDefinition7 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition7 INSTANCE = new ViewModelDefinition7();

    public ViewModelDefinition7() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // Needs no dependencies and ignores its parameters; every call returns a new
        // PlainViewModel3.
        return new PlainViewModel3();
    }
}
