/*
 * Ends the loading phase of the funding calculator screen. It hides the activity spinner, then
 * detaches every observer registered under the fragment's view lifecycle owner on the profile
 * request, so later loads of the profile no longer reach this view.
 */
package app.funding2;

import androidx.lifecycle.LifecycleOwner;

import app.extensions.AppExtensionsKt;
import app.extensions.LoadableRequest;
import app.profile.ProfileViewModel;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveViewObserversAction extends Lambda implements Function0 {
    public final FundingCalculatorFragment fragment;

    public RemoveViewObserversAction(FundingCalculatorFragment fundingCalculatorFragment) {
        super(0);
        this.fragment = fundingCalculatorFragment;
    }

    @Override
    public final Object invoke() {
        FundingCalculatorFragment fundingCalculatorFragment = this.fragment;
        AppExtensionsKt.requireBaseActivity(fundingCalculatorFragment).hideSpinner();
        LoadableRequest loadableRequest = ((ProfileViewModel) fundingCalculatorFragment.profileViewModel.getValue()).profileRequest;
        // getViewLifecycleOwner throws when the fragment has no view, so this action must run
        // while the view still exists.
        LifecycleOwner viewLifecycleOwner = fundingCalculatorFragment.getViewLifecycleOwner();
        // Only observers tied to this view lifecycle owner are removed; observers of the same
        // request under other owners stay attached.
        loadableRequest.removeObservers(viewLifecycleOwner);
        return Unit.INSTANCE;
    }
}
