/*
 * Routes clicks on a FenlaRioFragment's views to one of three actions, chosen by the index fixed
 * at construction. Index 0 acknowledges calls to action through the benefits view model, index 1
 * toggles the fragment's details, and any other index opens a fixed PDF through the fragment. The
 * listener keeps no state of its own beyond the fragment and the index, and it leaves all work to
 * the fragment or its view model.
 */
package fenlario;

import android.content.Context;
import android.view.View;

import benefits.AcknowledgeCallsToActionCoroutine;
import benefits.BenefitsViewModel;

import com.zenrador.fismobile.fragment.fenlario.FenlaRioFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineScopeUtils;

import app.extensions.AppExtensionsKt;

// index selects which of the fragment's click actions this listener runs
public final class FenlaRioClickListener implements View.OnClickListener {
    public final int index;
    public final FenlaRioFragment fragment;

    public FenlaRioClickListener(FenlaRioFragment fenlaRioFragment, int index) {
        this.index = index;
        this.fragment = fenlaRioFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                int requestCode = FenlaRioFragment.REQUEST_CODE;
                // checkNotNullParameter throws if the listener was built with a null fragment, so
                // a bad construction fails on the first click.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // When ensureNetwork returns false the click ends here with no acknowledgement,
                // and nothing is queued for a later retry.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    BenefitsViewModel benefitsViewModel = this.fragment.getBenefitsViewModel();
                    Account account = this.fragment.account;
                    // If the fragment's account was never set, the Kotlin runtime throws an
                    // uninitialized-property exception instead of sending a request with no
                    // account.
                    if (account != null) {
                        // Consent counts as given only when the field is exactly Boolean.TRUE, so
                        // both null and FALSE become false.
                        boolean consented = Intrinsics.areEqual(this.fragment.consent, Boolean.TRUE);
                        benefitsViewModel.getClass();
                        CoroutineScope coroutineScope = CoroutineScopeUtils.viewModelScope(benefitsViewModel);
                        AcknowledgeCallsToActionCoroutine operation = new AcknowledgeCallsToActionCoroutine(benefitsViewModel, account, consented, null);
                        // The operation runs in the view model's scope, so its lifetime follows
                        // the view model rather than the fragment's view.
                        benefitsViewModel.acknowledgeOperation.execute(coroutineScope, operation);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                return;
            case 1:
                int requestCode2 = FenlaRioFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.toggleDetails();
                return;
            // Every index other than 0 and 1, including negative ones, lands here.
            default:
                int requestCode3 = FenlaRioFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.openPdf("https://www.hsa-portal.example/docs/Health_Savings_Account_Interest_Rate_Disclosure.pdf");
                return;
        }
    }
}
