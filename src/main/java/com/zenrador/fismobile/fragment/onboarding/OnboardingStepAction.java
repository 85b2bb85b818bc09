/*
 * Callback with no arguments that hides the spinner on the BaseActivity held in inherited field i,
 * then returns a0_2.a.
 */
package com.zenrador.fismobile.fragment.onboarding;

import gf.a0_2;

import app.callbacks.BaseActivity;

import qf.a_2;

import rf.i_2;

public final class OnboardingStepAction extends i_2 implements a_2 {
    @Override
    public final Object invoke() {
        // i holds the bound receiver of the reference
        ((BaseActivity) i).hideSpinner();
        return a0_2.a;
    }

    protected OnboardingStepAction() {
        super(0, null, null, null);
    }
}
