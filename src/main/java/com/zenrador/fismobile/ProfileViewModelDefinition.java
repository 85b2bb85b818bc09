package com.zenrador.fismobile;

import app.profile.ProfileUserViewModel;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

/* View model definition for a profile user; takes the user as parameter. */
public final class ProfileViewModelDefinition extends rf.k_2 implements qf.p_2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "<name for destructuring parameter 0>");
        // Callers must pass a ProfileUser as the first parameter, or the cast fails; no other
        // dependency is obtained.
        ProfileUser user = (ProfileUser) it.a(0);
        return new ProfileUserViewModel(user);
    }
}
