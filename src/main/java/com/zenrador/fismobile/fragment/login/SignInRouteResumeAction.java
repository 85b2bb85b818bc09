/*
 * A one-argument callback for SignInFragment that unboxes and ignores its integer, then calls
 * setNavGraphState with the sign-in fragment id and false.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.flex.fismobile.R;




import app.extensions.AppExtensionsKt;

public final class SignInRouteResumeAction extends Lambda implements Function1 {
    public final SignInFragment fragment;

    public SignInRouteResumeAction(SignInFragment signInFragment) {
        super(1);
        this.fragment = signInFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The arguments match the other two sign-in route callbacks exactly, so choosing one over
        // another does not change the resulting state.
        AppExtensionsKt.setNavGraphState(R.id.sign_in_fragment, this.fragment, false);
        return Unit.INSTANCE;
    }
}
