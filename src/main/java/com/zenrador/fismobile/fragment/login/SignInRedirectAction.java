/*
 * An integer-result callback for SignInFragment with two outcomes; other results do nothing. For
 * result 1 it reads the current user id and password from the login view model's fields and packs
 * them, together with the REDIRECT_COLLECT status, into the action that leads to the sign-up
 * graph.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus;


import app.navigation.ActionSignInFragmentToSignUpGraph;



import app.extensions.AppExtensionsKt;

/**
 * Result 0 hides the spinner; result 1 navigates to the sign-up graph with the entered credentials.
 */
public final class SignInRedirectAction extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInRedirectAction(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        SignInFragment signInFragment = this.fragment;
        // Results other than 0 and 1 return without hiding the spinner and without navigating.
        if (intValue != 0) {
            if (intValue == 1) {
                int unused = SignInFragment.DEFAULT_VALUE;
                // Both fields are read when the callback runs, so the values passed on are
                // whatever the fields hold at that moment.
                String userId = (String) signInFragment.getLoginViewModel().userIdField.get();
                String password = (String) signInFragment.getLoginViewModel().passwordField.get();
                // The status is always REDIRECT_COLLECT here, and the sign-up graph receives it as
                // the third argument of the action.
                AnalyzeRequestStatus analyzeRequestStatus = AnalyzeRequestStatus.REDIRECT_COLLECT;
                Intrinsics.checkNotNullParameter(analyzeRequestStatus, "analyzeStatus");
                AppExtensionsKt.navigateToDestination(signInFragment, new ActionSignInFragmentToSignUpGraph(userId, password, analyzeRequestStatus));
            }
        } else {
            AppExtensionsKt.requireBaseActivity(signInFragment).hideSpinner();
        }
        return Unit.INSTANCE;
    }
}
