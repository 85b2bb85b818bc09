package com.zenrador.fismobile;

import app.login.LoginService;
import app.signup.coroutines.ChallengeViewModel;

/* View model definition for the challenge screen; takes a string parameter. */
public final class ViewModelDefinition4 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition4 INSTANCE = new ViewModelDefinition4();

    public ViewModelDefinition4() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "<name for destructuring parameter 0>");
        // The first parameter is cast to String, so callers must pass one; a value of another type
        // fails with a ClassCastException.
        return new ChallengeViewModel((String) it.a(0), (LoginService) viewModel.b(null, rf.z_2.a(LoginService.class), null));
    }
}
