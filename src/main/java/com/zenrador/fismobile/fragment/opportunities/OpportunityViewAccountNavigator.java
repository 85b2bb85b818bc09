/*
 * One-argument callback that routes the user after an integer result on the view-account screen.
 */
package com.zenrador.fismobile.fragment.opportunities;

import com.flex.fismobile.R;

import gf.a0_2;

import app.callbacks.BaseActivity;

import qf.l_2;

import rf.k_2;

import app.extensions.AppExtensionsKt;

import app.profile.ui.AccountValidationFragmentArgs;

public final class OpportunityViewAccountNavigator extends k_2 implements l_2 {
    public final OpportunityViewAccountFragment $fragment;

    public OpportunityViewAccountNavigator(OpportunityViewAccountFragment opportunityViewAccountFragment) {
        this.$fragment = opportunityViewAccountFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number, because it is cast and then read as an int.
        int i = ((Number) value).intValue();
        OpportunityViewAccountFragment opportunityViewAccountFragment = this.$fragment;
        // Result 1 opens account validation with AccountValidationFragmentArgs built from true.
        // Every other value, including 0, instead sets the nav graph state for home_fragment to
        // false.
        if (i == 1) {
            BaseActivity.navigateTo$default(AppExtensionsKt.requireBaseActivity(opportunityViewAccountFragment), R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle(), null, 12);
        } else {
            AppExtensionsKt.setNavGraphState(R.id.home_fragment, opportunityViewAccountFragment, false);
        }
        return a0_2.a;
    }
}
