/*
 * Reads a member's mobile phones and notification methods from the notification service and writes
 * a changed delivery choice back through the gateway. Both method reads key entries by template
 * type, so the last entry of a repeated type wins. Saving refetches the full method list, changes
 * only the entries whose template name matches, and sends every entry back.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiNotificationService
import com.zenrador.fismobile.api.sma_service.ApiNotificationServiceGateway
import com.zenrador.fismobile.repository.model.notification.DeliveryMethod
import com.zenrador.fismobile.repository.model.notification.DeliveryMethodType
import com.zenrador.fismobile.repository.model.notification.MobilePhone
import com.zenrador.fismobile.repository.model.notification.MobilePhoneStatus
import com.zenrador.fismobile.repository.model.notification.NotificationMethod
import java.util.Locale

class NotificationsProvider(
    private val notificationService: ApiNotificationService,
    val notificationGateway: ApiNotificationServiceGateway,
) {
    suspend fun fetchMobilePhones(accessToken: String, planId: String, groupId: String, clientId: String): List<MobilePhone> {
        return notificationService.getMobilePhoneNumbers(accessToken = accessToken,
                                                         planId = planId,
                                                         groupId = groupId,
                                                         clientId = clientId)?.mapNotNull { phone ->
            return@mapNotNull phone?.let {
                val phoneNumber = it.phoneNumber ?: ""
                // The first character of any number longer than one character is dropped, so
                // "+1555" becomes "1555"; a null number becomes an empty string, and null entries
                // or a null list are skipped.
                return@let MobilePhone(if (phoneNumber.length > 1) phoneNumber.substring(1) else phoneNumber,
                                       MobilePhoneStatus.fromInt(it.registerStatus))
            }
        } ?: listOf()
    }

    suspend fun fetchNotificationMethods(accessToken: String,
                                         planId: String,
                                         groupId: String,
                                         clientId: String,
                                         emailAddress: String?,
                                         hasMobilePhoneNumber: Boolean): List<NotificationMethod> {
        return notificationService.getNotificationMethods(accessToken = accessToken,
                                                          planId = planId,
                                                          groupId = groupId,
                                                          clientId = clientId)?.mapNotNull { method ->
            val methods = method?.deliveryMethods?.map { deliveryMethod ->
                val methodType = DeliveryMethodType.fromApiString(deliveryMethod.methodName?.uppercase(Locale.US))
                // Decides whether an option can be chosen: opting out needs preventOptOut other
                // than 1 (null counts), text needs a mobile number, email a non-blank address, and
                // both needs each.
                val enabled = when (methodType) {
                    DeliveryMethodType.NONE -> method.preventOptOut != 1
                    DeliveryMethodType.MOBILE -> hasMobilePhoneNumber
                    DeliveryMethodType.BOTH -> hasMobilePhoneNumber && !emailAddress.isNullOrBlank()
                    DeliveryMethodType.EMAIL -> !emailAddress.isNullOrBlank()
                }
                // A missing isSelected counts as not selected.
                DeliveryMethod(deliveryMethod.isSelected ?: false, methodType, enabled)
            }
            val type = method?.custTempType
            val name = method?.custTempName
            // Entries lacking a type, a name or any delivery method are dropped.
            if (type == null || name == null || methods.isNullOrEmpty()) {
                return@mapNotNull null
            }
            // toMap keeps the last pair for a repeated type at the position where that type first
            // appeared, and values returns them in that order.
            Pair(type, NotificationMethod(name, method?.custTempDesc ?: "", methods))
        }?.toMap()?.values?.toList() ?: listOf()
    }

    suspend fun saveNotificationMethods(accessToken: String,
                                        notificationMethod: NotificationMethod,
                                        deliveryMethodType: DeliveryMethodType,
                                        pan: String,
                                        tpaId: String,
                                        employerId: String,
                                        employeeId: String) {
        // Here entries are keyed by custTempType and kept even without a name or delivery methods,
        // so the saved list can hold entries that fetchNotificationMethods leaves out.
        val methods = (notificationService.getNotificationMethods(accessToken = accessToken,
                                                                  planId = tpaId,
                                                                  groupId = employerId,
                                                                  clientId = employeeId)?.mapNotNull { method ->
            val name = method?.custTempType
            if (name == null || method == null) {
                return@mapNotNull null
            }
            Pair(name, method)
        }?.toMap() ?: mapOf())
            .values.map { method ->
                if (method.custTempName == notificationMethod.name) {
                    // Selects each delivery method whose name matches the enum name
                    // case-insensitively and deselects the rest; if none matches, all become
                    // unselected.
                    return@map method.copy(deliveryMethods = method.deliveryMethods?.map { methods ->
                        methods.copy(isSelected = methods.methodName.equals(deliveryMethodType.name,
                                                                            ignoreCase = true))
                    })
                }
                // Methods with other names are sent back unchanged.
                return@map method
            }
        // pan is passed as the session id, and the plan, group and client ids go into the
        // gateway's customer, plan identity and client fields.
        notificationGateway.saveNotificationMethods(sessionId = pan,
                                                    custId = tpaId,
                                                    currentPlanIdentity = employerId,
                                                    clientIdentifier = employeeId,
                                                    notificationMethods = methods)
    }
}
