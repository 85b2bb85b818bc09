/*
 * Marks one card permanently inactive through the view model's card provider, as a suspend
 * function of the user and a coroutine scope.
 */
package app.cards.coroutines

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class DeactivateCardLambda(val viewModel: CardsViewModel, val card: CardItem) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        // Unlike activation, the status sent here is PERM_INACTIVE, and the scope argument is not
        // used.
        viewModel.cardProvider.updateStatus(user.pan, user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber, CardStatus.PERM_INACTIVE)
    }
}
