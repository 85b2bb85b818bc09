package accountdetail

import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The account the investment portal screen shows; the portal's origin is built from its flex
 * account id.
 */
class AccountDetailViewModel(val accountDetails: Account) : BaseViewModel()
