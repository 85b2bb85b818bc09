/*
 * Receives an integer choice about removing one captured beneficiary. Only the value 1 starts
 * deletion; every other value returns without effect. Deletion builds a DeleteBeneficiaryCoroutine
 * from the view model, the owner's account and the beneficiary. It launches that coroutine through
 * deleteBeneficiaryTask in the view model's scope, so its lifetime follows the view model, not the
 * fragment that built this lambda.
 */
package accounts.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import account.DeleteBeneficiaryCoroutine;
import account.ViewBeneficiariesViewModel;
import app.coroutines.CoroutineScopeUtils;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveBeneficiaryLambda extends Lambda implements Function1 {
    public final ViewBeneficiariesFragment owner;
    public final ViewBeneficiaries beneficiary;

    public RemoveBeneficiaryLambda(ViewBeneficiariesFragment viewBeneficiariesFragment, ViewBeneficiaries viewBeneficiaries) {
        super(1);
        this.owner = viewBeneficiariesFragment;
        this.beneficiary = viewBeneficiaries;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value other than 1, such as 0, leaves the beneficiary untouched.
        if (((Number) obj).intValue() == 1) {
            int defaultIndex = ViewBeneficiariesFragment.DEFAULT_INDEX;
            ViewBeneficiariesFragment viewBeneficiariesFragment = this.owner;
            ViewBeneficiariesViewModel viewModel = viewBeneficiariesFragment.getViewModel();
            // The account is read from the fragment when the choice arrives, not when this lambda
            // was created.
            Account account = viewBeneficiariesFragment.getAccount();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(account, "account");
            ViewBeneficiaries viewBeneficiaries = this.beneficiary;
            Intrinsics.checkNotNullParameter(viewBeneficiaries, "beneficiary");
            CoroutineScope scope = CoroutineScopeUtils.viewModelScope(viewModel);
            DeleteBeneficiaryCoroutine deleteBeneficiary = new DeleteBeneficiaryCoroutine(viewModel, account, viewBeneficiaries);
            viewModel.deleteBeneficiaryTask.launch(scope, deleteBeneficiary);
        }
        return Unit.INSTANCE;
    }
}
