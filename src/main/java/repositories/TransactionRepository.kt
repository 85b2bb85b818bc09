/*
 * Lists the user's future recurring payments by reading the TPA, employer and employee IDs from
 * UserInfo and asking TransactionsProvider, together with the device ID.
 */
package repositories

import com.zenrador.fismobile.api.service.PaymentService
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo
import providers.TransactionsProvider

/**
 * The scheduled bill payments of the user; cancelling goes straight to [paymentService].
 */
class TransactionRepository(val transactionsProvider: TransactionsProvider, val paymentService: PaymentService) {

    /**
     * The provider takes the device ID first, then the three IDs read from userInfo.
     */
    suspend fun getPayments(userInfo: UserInfo, deviceId: String): List<FutureRecurringPayment> =
        transactionsProvider.futureRecurringPayments(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
}
