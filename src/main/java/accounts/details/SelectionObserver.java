/*
 * Applies a dialog selection to the add-beneficiary form, chosen by kind. Kind 0 stores the chosen
 * state through formState.setState. Any other kind handles an entry whose i is either "None " or a
 * suffix. "None " calls populateFromResponse with null. Any other entry stores h as middleName and
 * i as suffix, then launches LoadDependentsDetails on dependentDetailsTask in the view model's
 * scope with that middleName.
 */
package accounts.details;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import androidx.lifecycle.Observer;

import account.LoadDependentsDetails;
import account.ViewBeneficiariesViewModel;
import app.coroutines.CoroutineScopeUtils;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionObserver implements Observer {
    public final int kind;
    public final AddBeneficiaryFragment fragment;

    public SelectionObserver(AddBeneficiaryFragment addBeneficiaryFragment, int kind) {
        this.kind = kind;
        this.fragment = addBeneficiaryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        AddBeneficiaryFragment addBeneficiaryFragment = this.fragment;
        switch (kind) {
            case 0: {
                Pair pair = (Pair) obj;
                int defaultIndex = AddBeneficiaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                // A null selection is ignored, leaving the form state unchanged.
                if (pair != null) {
                    addBeneficiaryFragment.getViewModel().formState.setState((String) pair.h);
                }
                return;
            }
            default: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(addBeneficiaryFragment, "this$0");
                if (pair != null) {
                    Object second = pair.i;
                    // The comparison includes the trailing space, so an i of "None" without it
                    // takes the loading path instead.
                    if (Intrinsics.areEqual(second, "None ")) {
                        AddBeneficiaryFragment.populateFromResponse(addBeneficiaryFragment, null);
                    } else {
                        int defaultIndex = AddBeneficiaryFragment.DEFAULT_INDEX;
                        ViewBeneficiariesViewModel.DependentFormState formState = addBeneficiaryFragment.getViewModel().formState;
                        formState.middleName = (String) pair.h;
                        formState.notifyPropertyChanged(31);
                        formState = addBeneficiaryFragment.getViewModel().formState;
                        // i is cast to String here, so a non-String i throws ClassCastException
                        // only on this path.
                        formState.suffix = (String) second;
                        formState.notifyPropertyChanged(32);
                        ViewBeneficiariesViewModel viewModel = addBeneficiaryFragment.getViewModel();
                        // middleName is read back just after being set from h, so the loading job
                        // always receives h, which must not be null.
                        String middleName = addBeneficiaryFragment.getViewModel().formState.middleName;
                        Intrinsics.checkNotNull(middleName);
                        viewModel.getClass();
                        CoroutineScope scope = CoroutineScopeUtils.viewModelScope(viewModel);
                        LoadDependentsDetails loadDetails = new LoadDependentsDetails(viewModel, middleName, null);
                        viewModel.dependentDetailsTask.launch(scope, loadDetails);
                    }
                }
                return;
            }
        }
    }
}
