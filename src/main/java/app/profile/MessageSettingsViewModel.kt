package app.profile

import androidx.lifecycle.viewModelScope
import app.provider.NotificationsProvider
import app.provider.ProfileRepository2
import app.provider.SmsCampaignProvider
import app.viewmodel.BaseViewModel
import app.viewmodel.UserAwareLoadableRequest
import com.zenrador.fismobile.repository.model.communications.Campaigns
import com.zenrador.fismobile.repository.model.communications.Consent
import com.zenrador.fismobile.repository.model.communications.CreateEnrollment
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.NotificationMethod

/**
 * The message settings graph: the user's notification methods and mobile phones, the employer's
 * SMS campaign, the consent of a phone, and the changes to them.
 */
class MessageSettingsViewModel(
    val notificationsProvider: NotificationsProvider,
    val profileRepository: ProfileRepository2,
    val smsCampaignProvider: SmsCampaignProvider
) : BaseViewModel() {

    /** The mobile phones and the notification methods, loaded together. */
    data class NotificationMethodsResult(
        val phones: List<MobilePhone>,
        val notificationMethods: List<NotificationMethod>
    )

    /** The mobile phones of the last load, for the edit-mobile screen. */
    data class MobilePhoneState(val phones: List<MobilePhone>)

    val messageSettingsRequest: UserAwareLoadableRequest<NotificationMethodsResult?> = createUserAwareRequest()

    val mobilePhone: UserAwareLoadableRequest<MobilePhoneState?> = createUserAwareRequest()

    val campaignsRequest: UserAwareLoadableRequest<Campaigns?> = createUserAwareRequest()

    val getConsentRequest: UserAwareLoadableRequest<Consent?> = createUserAwareRequest()

    /** The enrollment of the user's phone (no filler in the tree yet). */
    val enrollmentRequest: UserAwareLoadableRequest<CreateEnrollment?> = createUserAwareRequest()

    @JvmField
    val deleteFromMobileNumberResultRequest: UserAwareLoadableRequest<Unit> = createEvent()

    @JvmField
    val deleteNumberAction: UserAwareLoadableRequest<Unit> = deleteFromMobileNumberResultRequest

    val saveNotificationMethodRequest: UserAwareLoadableRequest<Unit> = createEvent()

    /** The notification method opened in the method screen. */
    @JvmField
    var selectedMethod: NotificationMethod? = null

    /** Loads the phones and notification methods; the phones also go to [mobilePhone]. */
    fun loadMessageSettings() {
        messageSettingsRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            loadNotificationMethodsCoroutine(userInfo).also { result ->
                mobilePhone.loadInScope(viewModelScope) { MobilePhoneState(result.phones) }
            }
        }
    }

    fun loadCampaigns() {
        campaignsRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> getCampaignsCoroutine(userInfo) }
    }

    /** Looks up the consent given for this number. */
    fun getConsent(number: String) {
        getConsentRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ -> getConsentCoroutine(userInfo, number) }
    }

    fun deleteNumber(number: String) {
        deleteFromMobileNumberResultRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            deleteNumberCoroutine(userInfo, number)
        }
    }

    fun saveNotificationMethod(notificationMethod: NotificationMethod, deliveryMethodType: DeliveryMethodType) {
        saveNotificationMethodRequest.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
            saveNotificationMethodCoroutine(notificationMethod, deliveryMethodType, userInfo)
        }
    }
}
