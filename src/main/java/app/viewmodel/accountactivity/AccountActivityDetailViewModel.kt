package app.viewmodel.accountactivity

import app.repository.AccountsRepository
import repositories.AccountActivityRepository

/**
 * The historical account activity (read-only): the activity of the accounts that were
 * reassociated from earlier accounts, as the historical account activity screen shows it.
 */
class AccountActivityDetailViewModel(
        accountActivityRepository: AccountActivityRepository,
        accountsRepository: AccountsRepository)
    : BaseAccountActivityViewModel(accountActivityRepository, accountsRepository, true)
