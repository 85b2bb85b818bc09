package account

import androidx.lifecycle.ViewModel

/**
 * View model the Koin definitions create with no arguments; no screen reads a member of it yet.
 */
class AccountStateHolder : ViewModel()
