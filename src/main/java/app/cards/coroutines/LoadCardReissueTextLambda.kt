/*
 * Fetches the card reissue text for the user's tpa, keyed by this device's id.
 */
package app.cards.coroutines

import app.extensions.DeviceUtils
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class LoadCardReissueTextLambda(val viewModel: CardsViewModel) : suspend (UserInfo, CoroutineScope) -> CardReissueText? {
    /**
     * Only the tpa id is taken from the user, and the provider's nullable result is returned as it
     * is.
     */
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope): CardReissueText? = viewModel.cardProvider.cardReissueText(DeviceUtils.deviceId(), user.tpaId)
}
