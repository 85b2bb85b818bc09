/*
 * A one-argument callback for ProductsScanBarCodeFragment. The integer it gets only has to be a
 * Number and never changes the outcome, which is always an up navigation from the fragment.
 */
package com.zenrador.fismobile.fragment.ila;

import gf.a0_2;

import qf.l_2;

import rf.k_2;

import app.extensions.AppExtensionsKt;

/** Navigates up from the bar code scan screen. */
public final class ScanBarCodeBackAction extends k_2 implements l_2 {
    public final ProductsScanBarCodeFragment fragment;

    public ScanBarCodeBackAction(ProductsScanBarCodeFragment productsScanBarCodeFragment) {
        super(1);
        this.fragment = productsScanBarCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AppExtensionsKt.navigateUp(this.fragment);
        return a0_2.a;
    }
}
