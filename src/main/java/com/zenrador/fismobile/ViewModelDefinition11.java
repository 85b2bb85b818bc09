package com.zenrador.fismobile;

import app.provider.ProfileRepository;
import app.viewmodel.accountactivity.AccountActivityViewModel;

/* View model definition for the account activity screen. */
public final class ViewModelDefinition11 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition11 INSTANCE = new ViewModelDefinition11();

    public ViewModelDefinition11() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // Casts to ProfileRepository, which is a different type from the ProfileRepository2 that
        // EmployeeRepositoryDefinition builds.
        return new AccountActivityViewModel((ProfileRepository) viewModel.b(null, rf.z_2.a(ProfileRepository.class), null));
    }
}
