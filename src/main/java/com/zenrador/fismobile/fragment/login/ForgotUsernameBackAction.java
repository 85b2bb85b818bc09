/*
 * A one-argument callback for ForgotUsernameFragment that ignores its integer and forwards a back
 * press to the activity hosting the fragment.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;



import app.extensions.AppExtensionsKt;

/**
 * Navigates back from the forgot-username screen.
 */
public final class ForgotUsernameBackAction extends Lambda implements Function1 {
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameBackAction(ForgotUsernameFragment forgotUsernameFragment) {
        super(1);
        this.fragment = forgotUsernameFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // This uses requireLoginActivity, so the back press reaches the login activity rather than
        // a base activity.
        AppExtensionsKt.requireLoginActivity(this.fragment).onBackPressed();
        return Unit.INSTANCE;
    }
}
