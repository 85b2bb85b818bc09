/*
 * A one-argument callback for SignInFragment; whatever integer arrives, it calls setNavGraphState
 * with the sign-in fragment id, this fragment and false.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import app.extensions.AppExtensionsKt;

public final class SignInRouteRetryAction extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInRouteRetryAction(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The integer result is never consulted, so every value passed in ends in this same nav
        // graph state call.
        AppExtensionsKt.setNavGraphState(R.id.sign_in_fragment, this.fragment, false);
        return Unit.INSTANCE;
    }
}
