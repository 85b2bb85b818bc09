package app.dependent

import androidx.lifecycle.viewModelScope
import app.cards.coroutines.CardItem
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import kotlin.jvm.internal.Ref

/*
 * What the dependent details screen starts on DependentsViewModel: each action runs its coroutine
 * in the view model's scope into the request the screen observes.
 */

/** Loads the dependent's details (and the participant's cards) into dependentDetails. */
fun DependentsViewModel.loadDependentDetails(dependentId: String?) {
    dependentDetails.loadInScopeWithUser(viewModelScope) { userInfo, _ -> LoadDependentDetailsCoroutine(userInfo, dependentId) }
}

/** Orders a new card for the dependent; reloadTrigger reports the result. */
fun DependentsViewModel.requestCard(dependentId: String?) {
    reloadTrigger.loadInScopeWithUser(viewModelScope) { userInfo, _ -> DoRequestCardCoroutine(userInfo, dependentId) }
}

/** The loaded card item that belongs to the dependent, if any. */
fun DependentsViewModel.cardOf(dependentId: String?): CardItem? =
    dependents.value?.firstOrNull { it.card.dependentId == dependentId }

/**
 * Permanently deactivates the card linked to the dependent of these details (only a NEW or ACTIVE
 * one); navigateBack reports the result.
 */
fun DependentsViewModel.deactivateLinkedCard(details: DependentDetails) {
    val selectedCard = Ref.ObjectRef<CardItem?>()
    selectedCard.element = cardOf(details.dependentID)
    navigateBack.loadInScopeWithUser(viewModelScope) { userInfo, _ -> DeactivateCardCoroutine(userInfo, selectedCard) }
}

/** Permanently deactivates the card in [selectedCard] (only a NEW or ACTIVE one); showDialog reports the result. */
fun DependentsViewModel.deactivateCard(selectedCard: Ref.ObjectRef<CardItem?>) {
    showDialog.loadInScopeWithUser(viewModelScope) { userInfo, _ -> DeactivateCardCoroutine(userInfo, selectedCard) }
}

/** Removes the dependent; navigateBack reports the result. */
fun DependentsViewModel.removeDependent(dependentId: String?) {
    navigateBack.loadInScopeWithUser(viewModelScope) { userInfo, _ -> RemoveDependentCoroutine(userInfo, dependentId) }
}
