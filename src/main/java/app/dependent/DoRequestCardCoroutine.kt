package app.dependent

import com.zenrador.fismobile.repository.model.user.UserInfo

/** Requests a new card for the given id on behalf of the signed-in user. */
suspend fun DependentsViewModel.DoRequestCardCoroutine(userInfo: UserInfo, cardId: String?) {
    // cardId is passed through as given, including when it is null.
    cardsProvider.addCard(
        userInfo.pan,
        userInfo.tpaId,
        userInfo.employerId,
        userInfo.employeeId,
        cardId
    )
}
