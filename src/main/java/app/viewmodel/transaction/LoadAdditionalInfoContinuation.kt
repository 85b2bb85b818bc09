/*
 * Fetches additional info for the view model's current transaction. loadAdditionalInfo asks the
 * transactions repository with the device id, the user and the transaction, then logs the response
 * and returns it. LoadAdditionalInfoContinuation exposes this as a suspend block that takes the
 * user and a scope.
 */
package app.viewmodel.transaction

import logging.AppLogger
import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.transaction.TransactionAdditionalInfo
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun loadAdditionalInfo(
    userInfo: UserInfo,
    viewModel: TransactionDetailViewModel,
): TransactionAdditionalInfo? {
    val response = viewModel.transactionsRepository.getAdditionalInfo(
        DeviceUtils.deviceId(),
        userInfo,
        viewModel.transaction,
    )
    // The response is logged as it came back, including when it is null, and then returned
    // unchanged.
    AppLogger.e(userInfo, "Transaction additional response: $response")
    return response
}

/**
 * The block the transaction details load with (see loadAdditionalInfo).
 */
class LoadAdditionalInfoContinuation(
    val viewModel: TransactionDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (UserInfo, CoroutineScope) -> TransactionAdditionalInfo? {

    override suspend fun invoke(userInfo: UserInfo, scope: CoroutineScope): TransactionAdditionalInfo? = loadAdditionalInfo(userInfo, viewModel)
}
