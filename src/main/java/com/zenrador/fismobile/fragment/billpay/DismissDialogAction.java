/*
 * A no-argument callback for BillPayListFragment that turns off the list adapter's active flag and
 * then shows the fragment's filter sheet through the parent fragment manager.
 */
package com.zenrador.fismobile.fragment.billpay;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.fragment.app.FragmentManager;

import app.filterdialog.FilterDialogFragment;




import billpaylist.BillPayAdapter;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final BillPayListFragment fragment;

    public DismissDialogAction(BillPayListFragment billPayListFragment) {
        super(0);
        this.fragment = billPayListFragment;
    }

    @Override
    public final Object invoke() {
        BillPayListFragment fragment = this.fragment;
        BillPayAdapter findAdapter = fragment.findAdapter();
        // findAdapter may return null, so the flag is cleared only when an adapter exists, and the
        // filter sheet is still shown either way.
        if (findAdapter != null) {
            findAdapter.setAwaitingRefresh(false);
        }
        FilterDialogFragment filterSheet = fragment.filterSheet;
        // Nothing is shown when filterSheet has not been set on the fragment.
        if (filterSheet != null) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
            filterSheet.show(parentFragmentManager);
        }
        return Unit.INSTANCE;
    }
}
