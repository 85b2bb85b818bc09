/*
 * Loads one card's PIN through the card provider for this device and user.
 */
package app.cards.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadPinLambda(val viewModel: CardsViewModel, val card: CardItem) : suspend (UserInfo, CoroutineScope) -> String {
    /**
     * A null PIN from the provider becomes an empty string, so this function's result is never
     * null.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): String = viewModel.cardProvider.pin(DeviceUtils.deviceId(), user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber) ?: ""
}
