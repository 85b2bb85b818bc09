/*
 * Completes the two-factor check during sign-in. A verified code navigates to x; when x is null,
 * it hands the trimmed user id and the value from cookieSerializer to the login activity to finish
 * signing in. Both view models are resolved with the hosting activity as owner.
 */
package com.zenrador.fismobile.fragment.twoFa

import androidx.lifecycle.ViewModelStoreOwner
import app.extensions.requireBaseActivity
import app.extensions.requireLoginActivity
import app.extensions.setNavGraphState
import app.extensions.StringConverter
import app.profile.AccountSummaryViewModel
import app.signin.LoginViewModel
import app.twofactor.TwoFaConfirmationFragment
import com.flex.fismobile.R
import injection.getViewModel

class EnterCodeLoginFragment : TwoFaConfirmationFragment() {

    private val viewModel : AccountSummaryViewModel by lazy {
        getViewModel(this, AccountSummaryViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    override val flowViewModel : AccountSummaryViewModel
        get() = viewModel

    private val loginViewModel : LoginViewModel by lazy {
        getViewModel(this, LoginViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCodeVerified() {
        flowViewModel.x?.let {
            requireBaseActivity().navigateTo(it)
        } ?: run {
            with(requireLoginActivity()) {
                saveUsernameAndProceed(StringConverter.trimmedText(loginViewModel.userIdField), loginViewModel.saveUsername.get())
            }
        }
    }

    override fun requestMfaRestart() {
        // super runs first, and only then is the graph reset to the delivery-method screen with
        // dashTarget set.
        super.requestMfaRestart()
        setNavGraphState(R.id.two_factor_select_code_delivery_fragment, this, true)
    }
}
