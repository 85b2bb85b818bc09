/*
 * Function1 callback bound to an AddBeneficiaryFragment. Invoking it ignores its argument, calls
 * navigateUp from AppExtensionsKt on that fragment, and returns Unit. The fragment is fixed at
 * construction.
 */
package com.zenrador.fismobile.fragment.account;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AddBeneficiaryHandler extends Lambda implements Function1 {
    public final AddBeneficiaryFragment $fragment;

    public AddBeneficiaryHandler(AddBeneficiaryFragment addBeneficiaryFragment) {
        super(1);
        this.$fragment = addBeneficiaryFragment;
    }

    @Override // qf.Function1
    public final Object invoke(Object value) {
        AppExtensionsKt.navigateUp(this.$fragment);
        return Unit.INSTANCE;
    }
}
