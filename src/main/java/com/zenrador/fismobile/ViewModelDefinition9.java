package com.zenrador.fismobile;

import app.profile.ProfileViewModel;
import app.provider.AccountBalanceRepository;
import app.provider.DependentRepository;
import app.provider.ProfileRepository2;
import app.login.ContributionDataSource;
import app.repository.AccountsRepository;

/* View model definition for the profile screen. */
public final class ViewModelDefinition9 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition9 INSTANCE = new ViewModelDefinition9();

    public ViewModelDefinition9() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // Five values are cast to the constructor's types in order. ProfileRepository2 is the type
        // EmployeeRepositoryDefinition builds, and DependentRepository the one
        // DependentRepositoryDefinition builds.
        return new ProfileViewModel((ProfileRepository2) viewModel.b(null, rf.z_2.a(ProfileRepository2.class), null), (DependentRepository) viewModel.b(null, rf.z_2.a(DependentRepository.class), null), (AccountBalanceRepository) viewModel.b(null, rf.z_2.a(AccountBalanceRepository.class), null), (AccountsRepository) viewModel.b(null, rf.z_2.a(AccountsRepository.class), null), (ContributionDataSource) viewModel.b(null, rf.z_2.a(ContributionDataSource.class), null));
    }
}
