/*
 * Requests a new card for the user through the card provider, passing reissueCardId, which may be
 * null.
 */
package app.cards.coroutines

import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.CoroutineScope

class IssueNewCardLambda(val viewModel: CardsViewModel, val reissueCardId: String?) : suspend (UserInfo, CoroutineScope) -> Unit {
    override suspend fun invoke(user: UserInfo, scope: CoroutineScope) {
        // The scope argument is unused, and addCard's result is not returned.
        viewModel.cardProvider.addCard(user.pan, user.tpaId, user.employerId, user.employeeId, reissueCardId)
    }
}
