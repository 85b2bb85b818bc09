/*
 * Saves the option checked on the open preference screen of an account's preferences page.
 */
package accounts.details

import app.coroutines.CoroutineScopeUtils
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType

/**
 * Sends [AutoPaymentViewModel.selectedOption] to the server: an auto-payment choice through
 * AutoPaymentViewModelAction, delivered on backEvent (the auto-payment screen leaves on it), an
 * auto-reimbursement choice through AutoReimbursementViewModelAction, delivered on saveEvent (the
 * auto-reimbursement screen leaves on it). Both reload the account into the view model. Nothing
 * is sent while no option is checked.
 */
fun AutoPaymentViewModel.save() {
    when (val option = selectedOption) {
        is AutoPaymentType -> {
            val action = AutoPaymentViewModelAction(this, account, option)
            backEvent.execute(CoroutineScopeUtils.viewModelScope(this)) { userInfo, scope ->
                action(userInfo, scope)
            }
        }
        is AutoReimbursementType -> {
            val action = AutoReimbursementViewModelAction(this, account, option)
            saveEvent.execute(CoroutineScopeUtils.viewModelScope(this)) { userInfo, _ ->
                action(userInfo)
            }
        }
    }
}
