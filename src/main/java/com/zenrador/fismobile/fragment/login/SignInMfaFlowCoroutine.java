/*
 * A coroutine body for SignInFragment that always hides the spinner and, when enabled is true,
 * resumes the flow recorded in the login view model's loginMode. Credential, biometric and
 * reset-questions logins go back through onLoginClicked. Password recovery reopens the
 * forgot-password dialog. Any other mode, including none at all, is logged as an unknown MFA flow.
 */
package com.zenrador.fismobile.fragment.login;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.encoders.l_2;


import kf.d_2;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine.a_2;

import mf.e_2;
import mf.i_2;

import logging.AppLogger;


import app.extensions.AppExtensionsKt;

import app.signin.LoginViewModel;

@e_2(c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1", f = "SignInFragment.kt", l = {}, m = "invokeSuspend")
public final class SignInMfaFlowCoroutine extends i_2 implements Function2 {
    // This holds the CoroutineScope handed to k; o reads it back and passes it to AppLogger.error.
    public Object L$0;
    public final boolean enabled;
    public final SignInFragment fragment;

    public SignInMfaFlowCoroutine(SignInFragment signInFragment, boolean enabled, d_2<? super SignInMfaFlowCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.fragment = signInFragment;
        this.enabled = enabled;
    }

    @Override
    public final Object h(Object obj, Object continuation) {
        return ((SignInMfaFlowCoroutine) (Object) k((CoroutineScope) obj, (d_2) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final d_2<Unit> k(Object obj, d_2<?> continuation) {
        SignInMfaFlowCoroutine signInMfaFlowCoroutine = new SignInMfaFlowCoroutine(this.fragment, this.enabled, (d_2) continuation);
        // The new instance gets the scope here because the constructor only takes the fragment and
        // the flag.
        signInMfaFlowCoroutine.L$0 = obj;
        return (d_2<Unit>) (d_2) signInMfaFlowCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        l_2.k(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        SignInFragment signInFragment = this.fragment;
        // The spinner is hidden before the enabled check, so it is dismissed even when no flow is
        // resumed.
        AppExtensionsKt.requireBaseActivity(signInFragment).hideSpinner();
        if (this.enabled) {
            int unused = SignInFragment.DEFAULT_VALUE;
            LoginViewModel.LoginType loginType = signInFragment.getLoginViewModel().loginMode;
            // A null mode is handled before the switch, because switching on a null enum would
            // throw a NullPointerException.
            if (loginType == null) {
                AppLogger.error(coroutineScope, "Unknown MFA flow");
            } else {
                switch (loginType) {
                    // These three modes share one path, which runs the login click handler again.
                    case CREDENTIALS_LOGIN:
                    case BIOMETRIC_LOGIN:
                    case RESET_QUESTIONS_RESET_PASSWORD:
                        signInFragment.onLoginClicked();
                        break;
                    case PASSWORD_RECOVERY:
                        signInFragment.showForgotPasswordDialog();
                        break;
                    // Any other LoginType value ends up here and is logged with the same message
                    // as a null mode, with no navigation.
                    default:
                        AppLogger.error(coroutineScope, "Unknown MFA flow");
                        break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
