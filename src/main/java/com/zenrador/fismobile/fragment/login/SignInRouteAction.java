/*
 * A one-argument callback for SignInFragment that ignores its integer and calls setNavGraphState
 * with the sign-in fragment id, the fragment and false.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import app.extensions.AppExtensionsKt;

public final class SignInRouteAction extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInRouteAction(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // This is the same call as in SignInRouteRetryAction and SignInRouteResumeAction, so all
        // three leave the nav graph state alike.
        AppExtensionsKt.setNavGraphState(R.id.sign_in_fragment, this.fragment, false);
        return Unit.INSTANCE;
    }
}
