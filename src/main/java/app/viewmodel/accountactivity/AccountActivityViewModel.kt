package app.viewmodel.accountactivity

import app.repository.AccountsRepository
import repositories.AccountActivityRepository

/**
 * The account activity list of the signed-in user (current activity, editable): the account
 * activity screen, its details screen and the mark-as-paid screen share it through the
 * account_activity_graph back-stack entry.
 */
class AccountActivityViewModel(
        accountActivityRepository: AccountActivityRepository,
        accountsRepository: AccountsRepository)
    : BaseAccountActivityViewModel(accountActivityRepository, accountsRepository, false)
