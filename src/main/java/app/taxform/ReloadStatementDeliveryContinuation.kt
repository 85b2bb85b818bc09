/*
 * Collects the delivery types of the user's current HSA accounts, calling the statements service
 * once for each account.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.Locale

/**
 * Get the set of delivery type options for the current user.
 */
private suspend fun StatementDeliveryViewModel.reloadStatementDelivery(userInfo: UserInfo) =
    fetchHsaFlexAccountIds(userInfo).map {
        val accountId = it
        // Strips non-word characters and uppercases with Locale.US, so a reply such as "e-mail"
        // becomes "EMAIL" whatever the device language.
        val deliveryTypeStringCode = statementsProvider.hsaStatementsService.statementsDeliveryOption(
            DeviceUtils.appId(), userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            accountId
        ).replace(nonWordPattern, "").uppercase(Locale.US)
        // toSet merges accounts that share a type, and a user with no current HSA accounts gets an
        // empty set.
        StatementDeliveryType.fromString(deliveryTypeStringCode)
    }.toSet()
