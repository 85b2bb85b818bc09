/*
 * Holds the account details screen's view models and hands out function references bound to
 * loading and spinner objects. The loading, account and profile view models are shared from the
 * activity scope. The summary and details view models belong to this fragment and are built from
 * the companion's account, so that account must be assigned before either is first used.
 */
package accounts.details

import androidx.fragment.app.Fragment
import app.callbacks.BaseActivity
import app.profile.ProfileViewModel
import account.AccountDetailsViewModel
import account.AccountSummaryViewModel
import account.AccountViewModel
import account.LoadingViewModel
import com.zenrador.fismobile.repository.model.account.Account
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountDetailsFragment : Fragment() {
    private val loadingViewModel: LoadingViewModel by sharedViewModel()

    private val accountViewModel: AccountViewModel by sharedViewModel()

    private val profileViewModel: ProfileViewModel by sharedViewModel()

    private val accountSummaryViewModel: AccountSummaryViewModel by viewModel {
        parametersOf(account)
    }

    private val accountDetailsViewModel: AccountDetailsViewModel by viewModel {
        parametersOf(account)
    }

    /**
     * Each Ref helper returns a function bound to the given receiver. Calling it later invokes
     * startLoading, finishLoading, showSpinner or hideSpinner on that same object.
     */
    fun startLoadingRef(receiver: LoadingViewModel): () -> Unit {
        return receiver::startLoading
    }

    fun startLoadingRef2(receiver: LoadingViewModel): () -> Unit {
        return receiver::startLoading
    }

    fun hideSpinnerRef(receiver: BaseActivity): () -> Unit {
        return receiver::hideSpinner
    }

    fun showSpinnerRef(receiver: BaseActivity): () -> Unit {
        return receiver::showSpinner
    }

    fun finishLoadingRef(receiver: LoadingViewModel): () -> Unit {
        return receiver::finishLoading
    }

    fun finishLoadingRef2(receiver: LoadingViewModel): () -> Unit {
        return receiver::finishLoading
    }

    companion object {
        /**
         * The account is shared by every instance of this fragment, so a new assignment changes
         * the parameter for any view model not yet created.
         */
        lateinit var account: Account
    }
}
