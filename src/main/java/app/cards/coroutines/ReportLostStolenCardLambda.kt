/*
 * Reports a card lost or stolen and, when replaceCard is set, asks for a replacement card. Unlike
 * the other lambdas, it reaches the provider through a CardItemViewModel.
 */
package app.cards.coroutines

import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class ReportLostStolenCardLambda(val card: CardItem,
                                 val owner: CardItemViewModel,
                                 val replaceCard: Boolean) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend operator fun invoke(user: UserInfo, scope: CoroutineScope) {
        // The status update runs first, and the replacement is only requested after it returns, so
        // an exception thrown here skips the replacement.
        owner.cardProvider.updateStatus(user.pan, user.tpaId, user.employerId, user.employeeId, card.card.proxyNumber, CardStatus.LOST_STOLEN)
        // The replacement goes to the card's holder: the dependent the card names, or the member
        if (replaceCard) {
            owner.cardProvider.addCard(user.pan, user.tpaId, user.employerId, user.employeeId, card.card.dependentId)
        }
    }
}
