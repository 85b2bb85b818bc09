/*
 * Suspending AccountViewModel extension that gets a URL string from the repository using the
 * user's three identifiers and the account's trust account number.
 */
package app.devenir.coroutines

import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.user.UserInfo

public suspend fun AccountViewModel.devenirSsoUrlCoroutine(account: Account, user: UserInfo): String {
    // A missing summary or number sends an empty string instead of null.
    return devenirRepository.devenirSSOUrl(user.tpaId, user.employerId, user.employeeId, account.hsaSummary?.trustAcctNum ?: "")
}
