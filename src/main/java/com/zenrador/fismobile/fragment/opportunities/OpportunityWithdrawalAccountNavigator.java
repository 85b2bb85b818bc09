/*
 * One-argument callback for the withdrawal-account screen that turns an integer result into
 * navigation, using the same branches as OpportunityViewAccountNavigator.
 */
package com.zenrador.fismobile.fragment.opportunities;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;


import app.callbacks.BaseActivity;



import app.extensions.AppExtensionsKt;

import app.profile.ui.AccountValidationFragmentArgs;

public final class OpportunityWithdrawalAccountNavigator extends Lambda implements Function1 {
    public final OpportunityWithdrawalAccountFragment $fragment;

    public OpportunityWithdrawalAccountNavigator(OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment) {
        super(1);
        this.$fragment = opportunityWithdrawalAccountFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Input that is not a Number fails at this cast.
        int i = ((Number) value).intValue();
        OpportunityWithdrawalAccountFragment opportunityWithdrawalAccountFragment = this.$fragment;
        // Only 1 goes to fragment_account_validation, with the args passed as a Bundle. Any other
        // number, such as 0 or -1, falls through to setNavGraphState on home_fragment with false.
        if (i == 1) {
            AppExtensionsKt.requireBaseActivity(opportunityWithdrawalAccountFragment).navigateTo(R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle());
        } else {
            AppExtensionsKt.setNavGraphState(R.id.home_fragment, opportunityWithdrawalAccountFragment, false);
        }
        return Unit.INSTANCE;
    }
}
