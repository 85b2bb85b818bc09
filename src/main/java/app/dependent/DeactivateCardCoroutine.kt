/*
 * Extension on DependentsViewModel that sets the selected card to PERM_INACTIVE through
 * cardsProvider.updateStatus, passing the user's identifiers and the card's proxy number.
 */
package app.dependent

import app.cards.coroutines.CardItem
import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlin.jvm.internal.Ref

/** Permanently deactivates the selected card, but only while it is NEW or ACTIVE. */
suspend fun DependentsViewModel.DeactivateCardCoroutine(userInfo: UserInfo, selectedCard: Ref.ObjectRef<CardItem?>) {
    // A null holder element, a null card or any other status skips the call entirely.
    if (selectedCard.element?.card?.status == CardStatus.NEW || selectedCard.element?.card?.status == CardStatus.ACTIVE) {
        cardsProvider.updateStatus(
            userInfo.pan,
            userInfo.tpaId,
            userInfo.employerId,
            userInfo.employeeId,
            selectedCard.element?.card?.proxyNumber,
            CardStatus.PERM_INACTIVE
        )
    }
}
