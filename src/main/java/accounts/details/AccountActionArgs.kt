/*
 * Navigation arguments of the account screen (AccountMenuFragment, R.id.account_menu_fragment):
 * the account to show and the action whose page opens first. Callers build them with the
 * constructor and hand toBundle() to navigate; the screen reads them back through navArgs, which
 * calls fromBundle.
 */
package accounts.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account

data class AccountActionArgs(
    val account: Account,
    val action: AccountAction
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putParcelable(ACCOUNT, account)
        putSerializable(ACTION, action)
    }

    companion object {
        const val ACCOUNT = "account"
        const val ACTION = "action"

        /** Both arguments are required: a bundle without them is an error of the caller. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountActionArgs {
            bundle.classLoader = AccountActionArgs::class.java.classLoader
            val account = requireNotNull(bundle.getParcelable<Account>(ACCOUNT)) { "Argument \"$ACCOUNT\" is missing" }
            val action = requireNotNull(bundle.getSerializable(ACTION) as AccountAction?) { "Argument \"$ACTION\" is missing" }
            return AccountActionArgs(account, action)
        }
    }
}
