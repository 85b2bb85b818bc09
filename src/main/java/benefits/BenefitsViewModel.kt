package benefits

import app.extensions.LoadableRequest
import app.repository.AccountsRepository
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The high-yield (interest options) page's model (FenlaRioFragment): the acknowledgement of the
 * account's calls to action, run by FenlaRioClickListener.
 */
class BenefitsViewModel(val accountsRepository: AccountsRepository) : BaseViewModel() {

    /** The acknowledgement of the calls to action, with the consent given: the account as stored after it. */
    @JvmField
    val acknowledgeOperation: LoadableRequest<Account> = createUserAwareRequest()
}
