package com.zenrador.fismobile;

import app.provider.ParticipantRepository;
import app.viewmodel.ParticipantViewModel;

/* View model definition for participant data. */
public final class ViewModelDefinition8 extends rf.k_2 implements qf.p_2 {
    public static final ViewModelDefinition8 INSTANCE = new ViewModelDefinition8();

    public ViewModelDefinition8() {
        super(2);
    }

    @Override
    public final Object h(Object receiver, Object parameters) {
        yj.b_2 viewModel = (yj.b_2) receiver;
        wj.a_2 it = (wj.a_2) parameters;
        rf.j_2.f(viewModel, "$this$viewModel");
        rf.j_2.f(it, "it");
        // ParticipantRepository is the same type the insurance view model casts to.
        return new ParticipantViewModel((ParticipantRepository) viewModel.b(null, rf.z_2.a(ParticipantRepository.class), null));
    }
}
