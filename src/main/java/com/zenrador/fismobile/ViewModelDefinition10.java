package com.zenrador.fismobile;

import android.app.Application;
import app.profile.ContributionPreviewViewModel;
import app.provider.CardsProvider;
import app.provider.DependentRepository;
import app.provider.ProfileRepository2;
import app.login.ContributionDataSource;

/* View model definition for the contribution preview screen. */
public final class ViewModelDefinition10 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition10 INSTANCE = new ViewModelDefinition10();

    public ViewModelDefinition10() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // Casts to ProfileRepository2, CardsProvider and DependentRepository, the types the
        // employee, card and dependent definitions build; Application comes first in the
        // constructor.
        return new ContributionPreviewViewModel((Application) viewModel.b(null, rf.z_2.a(Application.class), null), (DependentRepository) viewModel.b(null, rf.z_2.a(DependentRepository.class), null), (ProfileRepository2) viewModel.b(null, rf.z_2.a(ProfileRepository2.class), null), (CardsProvider) viewModel.b(null, rf.z_2.a(CardsProvider.class), null), (ContributionDataSource) viewModel.b(null, rf.z_2.a(ContributionDataSource.class), null));
    }
}
