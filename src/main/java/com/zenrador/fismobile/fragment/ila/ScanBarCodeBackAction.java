/*
 * A one-argument callback for ProductsScanBarCodeFragment. The integer it gets only has to be a
 * Number and never changes the outcome, which is always an up navigation from the fragment.
 */
package com.zenrador.fismobile.fragment.ila;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;



import app.extensions.AppExtensionsKt;

/** Navigates up from the bar code scan screen. */
public final class ScanBarCodeBackAction extends Lambda implements Function1 {
    public final ProductsScanBarCodeFragment fragment;

    public ScanBarCodeBackAction(ProductsScanBarCodeFragment productsScanBarCodeFragment) {
        super(1);
        this.fragment = productsScanBarCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AppExtensionsKt.navigateUp(this.fragment);
        return Unit.INSTANCE;
    }
}
