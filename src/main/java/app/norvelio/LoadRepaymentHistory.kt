/*
 * Loads repayment history by delegating to the view model's fetchAccountActivity.
 */
package app.norvelio

import com.zenrador.fismobile.repository.model.user.UserInfo

internal suspend fun NorveLioViewModel.loadRepaymentHistory(userInfo: UserInfo) =
    fetchAccountActivity(userInfo)
