package account

import androidx.databinding.BaseObservable
import com.zenrador.fismobile.repository.model.account.Account

/**
 * The account a home page shows, as the bindings watch it: whoever sets account raises the
 * property change (AccountHsaAdvanceFragment raises it right after).
 */
class AccountState(var account: Account? = null) : BaseObservable()
