/*
 * A no-argument callback for BillPayListFragment that expands the list adapter's rows (SetExpandedAction
 * with true) and then makes the fragment's actions layout visible.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.widget.LinearLayout;


import app.databinding.FragmentBillPayListBinding;



import billpaylist.BillPayAdapter;
import billpaylist.SetExpandedAction;

import app.extensions.AppExtensionsKt;

public final class ShowLayoutAction extends Lambda implements Function0 {
    public final BillPayListFragment fragment;

    public ShowLayoutAction(BillPayListFragment billPayListFragment) {
        super(0);
        this.fragment = billPayListFragment;
    }

    @Override
    public final Object invoke() {
        BillPayListFragment fragment = this.fragment;
        BillPayAdapter findAdapter = fragment.findAdapter();
        // This is skipped when findAdapter returns null, and the layout step below still runs.
        if (findAdapter != null) {
            findAdapter.dispatch(new SetExpandedAction(findAdapter, true));
        }
        FragmentBillPayListBinding billPayListBinding = fragment.binding;
        // binding may be null, so actionsLayout is reached through a null check and left alone
        // when either the binding or the layout is missing.
        LinearLayout linearLayout = null;
        if (billPayListBinding != null) {
            linearLayout = billPayListBinding.actionsLayout;
        }
        if (linearLayout != null) {
            // setVisibleIf is given true here, so this call always shows the layout.
            AppExtensionsKt.setVisibleIf(linearLayout, true);
        }
        return Unit.INSTANCE;
    }
}
