/*
 * Callback with no arguments that hides the spinner on the BaseActivity held in inherited field i,
 * then returns Unit.INSTANCE.
 */
package com.zenrador.fismobile.fragment.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.callbacks.BaseActivity;


import rf.i_2;

public final class OnboardingStepAction extends i_2 implements Function0 {
    @Override
    public final Object invoke() {
        // i holds the bound receiver of the reference
        ((BaseActivity) i).hideSpinner();
        return Unit.INSTANCE;
    }

    protected OnboardingStepAction() {
        super(0, null, null, null);
    }
}
