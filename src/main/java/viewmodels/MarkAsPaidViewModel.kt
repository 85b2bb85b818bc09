package viewmodels

import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import repositories.AccountActivityRepository

/**
 * Marks account activity items paid out of pocket, or takes the mark off (MarkAsPaidFragment):
 * [markAsPaid] gives whether the server took the change.
 */
class MarkAsPaidViewModel(private val accountActivityRepository: AccountActivityRepository) : BaseViewModel() {

    val markAsPaid = createRequest<Boolean>()

    fun markAsPaidRequest(items: List<AccountActivityItem>) {
        markAsPaid.launchWithUser(viewModelScope) { userInfo, _ ->
            accountActivityRepository.markAsPaid(DeviceUtils.getDeviceId(), userInfo, items)
        }
    }
}
