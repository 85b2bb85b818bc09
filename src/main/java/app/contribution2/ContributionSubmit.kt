/*
 * Sends the contribution the make and preview screens put together for [account]; the preview
 * screen watches summaryLiveData for the outcome.
 */
package app.contribution2

import androidx.lifecycle.viewModelScope
import com.zenrador.fismobile.repository.model.account.Account

fun ContributionPreviewVM.submit(account: Account) =
    summaryLiveData.loadInScopeWithUser(viewModelScope) { userInfo, _ -> submitContribution(userInfo, account) }
