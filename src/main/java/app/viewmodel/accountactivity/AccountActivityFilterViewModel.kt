package app.viewmodel.accountactivity

import app.repository.AccountsRepository
import repositories.AccountActivityRepository

/**
 * A current-activity list of its own, with its own filter groups and menu state (no screen of the
 * tree asks for it yet).
 */
class AccountActivityFilterViewModel(
        accountActivityRepository: AccountActivityRepository,
        accountsRepository: AccountsRepository)
    : BaseAccountActivityViewModel(accountActivityRepository, accountsRepository, false)
