/*
 * Coroutine block that, when its captured flag is true, asks the edit-profile fragment's settings
 * view model to navigate to the reimbursement graph. k copies the flag and fragment into a new
 * instance bound to the given continuation, h runs k and then o on the result, and o makes the
 * check without any suspension point. The fragment reference is held for the life of the block, so
 * the view model lookup happens when o runs, not at construction.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.encoders.l_2;

import com.flex.fismobile.R;


import kf.d_2;

import kotlinx.coroutines.CoroutineScope;

import mf.e_2;
import mf.i_2;


import app.profile.AccountSummaryViewModel;

/* compiled from: EditProfileFragment.kt */
@e_2(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class EditProfileReimbursementNavigation extends i_2 implements Function2 {
    public final EditProfileFragment $fragment;
    public final boolean $shouldNavigate;

    public EditProfileReimbursementNavigation(boolean shouldNavigate, EditProfileFragment editProfileFragment, d_2<? super EditProfileReimbursementNavigation> continuation) {
        this.$shouldNavigate = shouldNavigate;
        this.$fragment = editProfileFragment;
        super(2, (d_2) continuation);
    }

    @Override
    public final d_2<Unit> k(Object obj, d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new EditProfileReimbursementNavigation(this.$shouldNavigate, this.$fragment, (d_2) continuation);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((EditProfileReimbursementNavigation) (Object) k((CoroutineScope) coroutineScope, (d_2) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        l_2.k(obj);
        // With a false flag the block finishes at once and returns Unit.INSTANCE.
        if (this.$shouldNavigate) {
            int access$getDEFAULT_INDEX = EditProfileFragment.DEFAULT_INDEX;
            ((AccountSummaryViewModel) this.$fragment.settingsViewModel.getValue()).navigate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
