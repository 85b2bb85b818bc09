/*
 * Reloads the statement delivery type of each HSA flex account id the view model returns for the
 * user. It makes one delivery-option request per id, converts each answer to text, upper-cases it
 * and parses it into a StatementDeliveryType, keeping id order.
 */
package app.taxform

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.repository.model.user.UserInfo
import java.util.ArrayList
import java.util.Locale

class StatementDeliveryReloadLambda(
    private val viewModel: StatementDeliveryViewModel,
    private val updatedAccount: Account
) {
    suspend operator fun invoke(userInfo: UserInfo): Collection<StatementDeliveryType> {
        val hsaAccountIds = viewModel.fetchHsaFlexAccountIds(userInfo)
        // The capacity matches the id count because exactly one type is added per id.
        val statementDeliveryTypes = ArrayList<StatementDeliveryType>(hsaAccountIds.size)
        
        // One request per HSA account id, each for that account's delivery option
        for (accountId in hsaAccountIds) {
            val deliveryOption = viewModel.statementsProvider.hsaStatementsService.statementsDeliveryOption(
                DeviceUtils.deviceId(),
                userInfo.tpaId,
                userInfo.employerId,
                userInfo.employeeId,
                accountId
            )
            // Upper-casing with Locale.US keeps parsing the same on devices whose default locale
            // is different, such as Turkish.
            val deliveryType = StatementDeliveryType.fromString(
                viewModel.valueConverter.convert(deliveryOption, "").uppercase(Locale.US)
            )
            statementDeliveryTypes.add(deliveryType)
        }
        
        return hf.u_2.P0(statementDeliveryTypes)
    }
}
