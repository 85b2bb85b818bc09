/*
 * One-argument callback that acts on an integer result from the profile withdrawal-account screen
 * by sending analytics and then navigating. A result of 1 logs an ACCOUNT_VALIDATION_PROMPT
 * payload tagged with Screen.PROFILE_VALIDATION and opens account validation. Any other value
 * sends the same event as a plain event and then leaves the screen.
 */
package com.zenrador.fismobile.fragment.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

import com.flex.fismobile.R;


import app.callbacks.BaseActivity;



import analytics.AnalyticsEvents;
import analytics.AnalyticsPayload;
import analytics.AnalyticsTracker2;
import analytics.Screen;

import app.extensions.AppExtensionsKt;

import app.profile.ui.AccountValidationFragmentArgs;

public final class ProfileWithdrawalAccountResultHandler extends Lambda implements Function1 {
    public final ProfileWithdrawalAccountFragment $fragment;

    public ProfileWithdrawalAccountResultHandler(ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment) {
        super(1);
        this.$fragment = profileWithdrawalAccountFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int i = ((Number) value).intValue();
        ProfileWithdrawalAccountFragment profileWithdrawalAccountFragment = this.$fragment;
        if (i == 1) {
            AppExtensionsKt.requireBaseActivity(profileWithdrawalAccountFragment).getPermissionViewModel().logEvent(AnalyticsEvents.ACCOUNT_VALIDATION_PROMPT, new AnalyticsPayload(null, Screen.PROFILE_VALIDATION, 1));
            AppExtensionsKt.requireBaseActivity(profileWithdrawalAccountFragment).navigateTo(R.id.fragment_account_validation, new AccountValidationFragmentArgs(true, null, 2).toBundle());
            // The early return keeps the back-stack handling below from running once validation
            // has been opened.
            return Unit.INSTANCE;
        }
        AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(profileWithdrawalAccountFragment).getPermissionViewModel(), AnalyticsEvents.ACCOUNT_VALIDATION_PROMPT);
        // If tryPopBackStack to edit_profile_fragment returns true, p is also called with that id
        // and false. Otherwise the nav graph state for home_fragment is set to false.
        if (AppExtensionsKt.tryPopBackStack(profileWithdrawalAccountFragment, R.id.edit_profile_fragment)) {
            NavHostFragment.findNavController(profileWithdrawalAccountFragment).popBackStack(R.id.edit_profile_fragment, false);
        } else {
            AppExtensionsKt.setNavGraphState(R.id.home_fragment, profileWithdrawalAccountFragment, false);
        }
        return Unit.INSTANCE;
    }
}
