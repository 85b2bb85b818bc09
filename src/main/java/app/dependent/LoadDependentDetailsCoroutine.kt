/*
 * Fetches the profile, the accounts and then the cards in sequence, and hands all three to
 * updateDependentDetails; along the way the cards are also published to the dependents state.
 */
package app.dependent

import app.cards.coroutines.CardItem
import app.extensions.DeviceUtils.deviceId
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.repository.model.user.UserInfo
import features.FeatureFlag

/**
 * Loads the subscriber profile, the accounts and the cards, publishes the cards as items
 * and passes everything on to DependentsProvider.updateDependentDetails, whose result is returned.
 */
suspend fun DependentsViewModel.LoadDependentDetailsCoroutine(userInfo: UserInfo, dependentId: String?): DependentDetails {
    val subscriberProfile = employeeProvider.getProfile(
        deviceId(),
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        true
    )
    val dependentAccounts = accountsRepository.getCardsForAccount(userInfo, deviceId())
    val useCards = cardsProvider.cards(
        deviceId(),
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId
    )
    // Each card is wrapped with a null second argument and a false flag; an empty card list
    // publishes an empty list.
    val cardItems = useCards.map { card -> CardItem(card, null, false) }
    // This is set before updateDependentDetails runs, so observers see the cards even if that
    // later call throws.
    dependents.value = cardItems
    val canDependentCreateCard = participant.isEnabled(FeatureFlag.CreateDependentCard)
    return dependentsProvider.updateDependentDetails(
        deviceId(),
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        dependentId,
        subscriberProfile,
        dependentAccounts,
        useCards,
        canDependentCreateCard
    )
}
