package notifications

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.NotificationsProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest

/**
 * Adds a mobile phone number for text messages: the number typed, whether the terms were
 * accepted, and the request that stores the number (loadable).
 */
class NotificationViewModel(val notificationsProvider: NotificationsProvider) : BaseViewModel() {

    val phoneNumber: ObservableField<String> = ObservableField()

    val termsAccepted: ObservableBoolean = ObservableBoolean()

    val loadable: UserAwareLoadableRequest<Unit> = createEvent()

    /** Stores the number typed (digits only) as the user's mobile phone. */
    fun addMobileNumber() {
        val number = phoneNumber.get().orEmpty().filter { it.isDigit() }
        loadable.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            notificationsProvider.notificationGateway.saveMobilePhoneNumber(
                userInfo.pan,
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                number
            )
        }
    }
}
