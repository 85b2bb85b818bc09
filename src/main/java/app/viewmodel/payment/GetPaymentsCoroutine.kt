/*
 * Supplies the body of BillPayListViewModel's payments request: reads the device id, then asks the
 * view model's repository for that user's payments.
 */
package app.viewmodel.payment

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

// Body of the payments loading request, run with the current user.
class GetPaymentsCoroutine(private val viewModel: BillPayListViewModel) {

    suspend operator fun invoke(userInfo: UserInfo, scope: CoroutineScope) : List<FutureRecurringPayment> {
        // Read again on every call rather than cached.
        val deviceId = DeviceUtils.getDeviceId()
        return viewModel.paymentsRepository.getPayments(userInfo, deviceId)
    }
}
