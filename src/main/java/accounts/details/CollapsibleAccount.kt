package accounts.details

import com.zenrador.fismobile.repository.model.account.Account

/**
 * An account row of the accounts list with whether its actions are folded away; the flag lives
 * here rather than in the row view, so a recycled row shows each account as it was left.
 */
class CollapsibleAccount(
    @JvmField val account: Account,
    @JvmField var collapsed: Boolean = true
)
