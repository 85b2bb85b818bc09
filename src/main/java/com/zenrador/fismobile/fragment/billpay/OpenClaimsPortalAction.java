/*
 * A no-argument callback that sends the hosting base activity to the claims portal destination;
 * the fragment is used only to reach that activity.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.flex.fismobile.R;


import app.callbacks.BaseActivity;



import app.extensions.AppExtensionsKt;

public final class OpenClaimsPortalAction extends Lambda implements Function0 {
    public final BillPayListFragment fragment;

    public OpenClaimsPortalAction(BillPayListFragment billPayListFragment) {
        super(0);
        this.fragment = billPayListFragment;
    }

    @Override
    public final Object invoke() {
        BillPayListFragment fragment = this.fragment;
        // The destination is opened through the activity's navigateTo rather than through the
        // fragment, with null for both optional arguments.
        AppExtensionsKt.requireBaseActivity(fragment).navigateTo(R.id.claims_portal);
        return Unit.INSTANCE;
    }
}
