/*
 * Loads the details of one card, picked by its proxy number, for the current user and device.
 */
package app.cards.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadDetailsLambda(val viewModel: CardsViewModel, val card: CardItem) : suspend (UserInfo, CoroutineScope) -> CardDetails {
    /**
     * Unlike the status updates, this call sends the device id from DeviceUtils in place of the
     * user's pan.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): CardDetails = viewModel.cardProvider.details(DeviceUtils.deviceId(), user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber)
}
