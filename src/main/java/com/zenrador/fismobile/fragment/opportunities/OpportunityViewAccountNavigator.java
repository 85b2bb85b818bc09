/*
 * One-argument callback that routes the user after an integer result on the view-account screen.
 */
package com.zenrador.fismobile.fragment.opportunities;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;


import app.callbacks.BaseActivity;



import app.extensions.AppExtensionsKt;

import app.profile.ui.AccountValidationFragmentArgs;

public final class OpportunityViewAccountNavigator extends Lambda implements Function1 {
    public final OpportunityViewAccountFragment $fragment;

    public OpportunityViewAccountNavigator(OpportunityViewAccountFragment opportunityViewAccountFragment) {
        super(1);
        this.$fragment = opportunityViewAccountFragment;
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
            AppExtensionsKt.requireBaseActivity(opportunityViewAccountFragment).navigateTo(R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle());
        } else {
            AppExtensionsKt.setNavGraphState(R.id.home_fragment, opportunityViewAccountFragment, false);
        }
        return Unit.INSTANCE;
    }
}
