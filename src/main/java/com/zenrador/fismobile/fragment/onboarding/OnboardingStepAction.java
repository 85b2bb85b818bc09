/*
 * Callback with no arguments that hides the spinner on the BaseActivity bound as its receiver,
 * then returns Unit.INSTANCE.
 */
package com.zenrador.fismobile.fragment.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.callbacks.BaseActivity;


import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OnboardingStepAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((BaseActivity) receiver).hideSpinner();
        return Unit.INSTANCE;
    }

    public OnboardingStepAction(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "hideSpinner", "hideSpinner()V", 0);
    }
}
