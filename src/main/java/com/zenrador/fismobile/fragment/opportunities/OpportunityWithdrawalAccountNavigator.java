/*
 * One-argument callback for the withdrawal-account screen that turns an integer result into
 * navigation, using the same branches as OpportunityViewAccountNavigator.
 */
package com.zenrador.fismobile.fragment.opportunities;

import com.flex.fismobile.R;

import gf.a0_2;

import app.callbacks.BaseActivity;

import qf.l_2;

import rf.k_2;

import app.extensions.AppExtensionsKt;

import app.profile.ui.AccountValidationFragmentArgs;

public final class OpportunityWithdrawalAccountNavigator extends k_2 implements l_2 {
    public final OpportunityWithdrawalAccountFragment $fragment;

    public OpportunityWithdrawalAccountNavigator(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        this.$fragment = opportunityWithdrawalAccountFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Input that is not a Number fails at this cast.
        int i = ((Number) value).intValue();
        OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment = this.$fragment;
        // Only 1 goes to fragment_account_validation, with the args passed as a Bundle. Any other
        // number, such as 0 or -1, falls through to setNavGraphState on home_fragment with false.
        if (i == 1) {
            BaseActivity.navigateTo$default(AppExtensionsKt.requireBaseActivity(opportunityWithdrawalAccountFragment), R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), null, 12);
        } else {
            AppExtensionsKt.setNavGraphState(R.id.home_fragment, opportunityWithdrawalAccountFragment, false);
        }
        return a0_2.a;
    }
}
