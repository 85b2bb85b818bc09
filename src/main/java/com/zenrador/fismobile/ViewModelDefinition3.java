package com.zenrador.fismobile;

import app.insurance.InsuranceViewModel;
import app.provider.InsuranceProvider;
import app.provider.ParticipantRepository;

/* View model definition for the insurance screen. */
public final class ViewModelDefinition3 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition3 INSTANCE = new ViewModelDefinition3();

    public ViewModelDefinition3() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        InsuranceProvider insuranceProvider = (InsuranceProvider) viewModel.b(null, rf.z_2.a(InsuranceProvider.class), null);
        // The third argument is computed from the receiver itself, unlike the first two, which are
        // obtained by class and cast.
        return new InsuranceViewModel(insuranceProvider, (ParticipantRepository) viewModel.b(null, rf.z_2.a(ParticipantRepository.class), null), com.google.gson.internal.t_2.a(viewModel));
    }
}
