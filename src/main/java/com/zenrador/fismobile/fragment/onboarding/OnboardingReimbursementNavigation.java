/*
 * Coroutine block, run in a CoroutineScope, that sends the user to the reimbursement graph through
 * the fragment's onboarding view model when the captured flag is true. k builds a fresh instance
 * that carries the same flag and fragment but is bound to the new continuation. h calls k and then
 * runs o on that copy, and o does the work without suspending. Both captured values are fixed at
 * construction, so each run sees the flag as it was when the block was created.
 */
package com.zenrador.fismobile.fragment.onboarding;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.encoders.l_2;

import com.flex.fismobile.R;


import kf.d_2;

import kotlinx.coroutines.CoroutineScope;

import mf.e_2;
import mf.i_2;


import app.profile.AccountSummaryViewModel;

/* compiled from: OnboardingReimbursementFragment.kt */
@e_2(c = "com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment$onCreate$1$1", f = "OnboardingReimbursementFragment.kt", l = {}, m = "invokeSuspend")
public final class OnboardingReimbursementNavigation extends i_2 implements Function2 {
    public final OnboardingReimbursementFragment $onboardingFragment;
    public final boolean $shouldNavigate;

    public OnboardingReimbursementNavigation(boolean shouldNavigate, OnboardingReimbursementFragment onboardingReimbursementFragment, d_2<? super OnboardingReimbursementNavigation> continuation) {
        this.$shouldNavigate = shouldNavigate;
        this.$onboardingFragment = onboardingReimbursementFragment;
        super(2, (d_2) continuation);
    }

    @Override
    public final d_2<Unit> k(Object obj, d_2<?> continuation) {
        return (d_2<Unit>) (d_2) new OnboardingReimbursementNavigation(this.$shouldNavigate, this.$onboardingFragment, (d_2) continuation);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((OnboardingReimbursementNavigation) (Object) k((CoroutineScope) coroutineScope, (d_2) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Object o(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        l_2.k(obj);
        // A false flag leaves navigation untouched, and o returns Unit.INSTANCE either way.
        if (this.$shouldNavigate) {
            int i = OnboardingReimbursementFragment.INITIAL_STATE;
            ((AccountSummaryViewModel) this.$onboardingFragment.onboardingViewModel.getValue()).navigate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
