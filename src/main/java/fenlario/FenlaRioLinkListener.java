/*
 * Dispatches clicks on a FenlaRioFragment's links by the index given at construction. Index 0
 * shows the terms through the fragment, index 1 opens one fixed PDF, and every other index opens a
 * second fixed PDF. The listener keeps no state beyond the fragment and the index.
 */
package fenlario;

import android.view.View;

import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;

import kotlin.jvm.internal.Intrinsics;

// index selects which of the fragment's click actions this listener runs
public final class FenlaRioLinkListener implements View.OnClickListener {
    public final int index;
    public final FenlaRioFragment fragment;

    public FenlaRioLinkListener(FenlaRioFragment fenlaRioFragment, int index) {
        this.index = index;
        this.fragment = fenlaRioFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                int requestCode = FenlaRioFragment.REQUEST_CODE;
                // checkNotNullParameter throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showTerms();
                return;
            case 1:
                int requestCode2 = FenlaRioFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.openPdf("https://www.hsa-portal.example/docs/Savings_High-Yield_HSA_Supplement.pdf");
                return;
            // Every index other than 0 and 1 falls through to here, so an unexpected index still
            // opens a document instead of doing nothing.
            default:
                int requestCode3 = FenlaRioFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.openPdf("https://www.hsa-portal.example/docs/Health_Savings_Account_Program_Custodial_%20Agreement.pdf");
                return;
        }
    }
}
