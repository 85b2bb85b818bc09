package notifications

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.provider.NotificationsProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment

/**
 * Adds a mobile phone number for text messages: the number typed, whether the terms of the SMS
 * campaign were accepted, the request that stores the number (loadable) and the one that enrolls
 * it in the SMS campaign (enrollmentLoadable).
 */
class NotificationViewModel(val notificationsProvider: NotificationsProvider) : BaseViewModel() {

    val phoneNumber: ObservableField<String> = ObservableField()

    val termsAccepted: ObservableBoolean = ObservableBoolean()

    val loadable: UserAwareLoadableRequest<Unit> = createEvent()

    val enrollmentLoadable: UserAwareLoadableRequest<CreateEnrollment?> = createEvent()

    /**
     * Stores the number typed (digits only) as the user's mobile phone; with the terms accepted
     * the number is enrolled in the SMS campaign instead, which stores it with the consent.
     */
    fun addMobileNumber() {
        val number = phoneNumber.get().orEmpty().filter { it.isDigit() }
        if (termsAccepted.get()) {
            enrollmentLoadable.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                CreateEnrollment(
                    notificationsProvider.notificationGateway.createEnrollment(
                        userInfo.pan,
                        userInfo.tpaId,
                        userInfo.employerId,
                        userInfo.employeeId,
                        number
                    ).phoneNumber
                )
            }
            return
        }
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
