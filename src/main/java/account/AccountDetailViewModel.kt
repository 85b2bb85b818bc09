package account

import androidx.lifecycle.viewModelScope
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.InvestmentDetails

/**
 * One account's investments (the investments page of an account): loadInvestmentDetails fetches
 * them for the signed-in user into investmentDetails.
 */
class AccountDetailViewModel(val account: Account, val repository: AccountsRepository) : BaseViewModel() {

    val flexKey: Long
        get() = account.flexKey

    val investmentDetails = loadableRequest<InvestmentDetails>()

    fun loadInvestmentDetails() {
        investmentDetails.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            LoadInvestmentDetailsCoroutine(this@AccountDetailViewModel)(userInfo)
        }
    }
}
