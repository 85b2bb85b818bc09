/*
 * Holds the cards screen's state: one request object per card operation, each built by
 * createRequest with its result type, plus one-shot events that each carry a CardItem. loadCards
 * fetches the card list by handing a block to execute on viewModelScope. The lambda classes in
 * this package share that block's (UserInfo, CoroutineScope) shape and reach the backend through
 * the public cardProvider.
 */
package app.cards.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.extensions.DeviceUtils
import app.extensions.SingleLiveEvent
import app.provider.CardsProvider
import app.viewmodel.BaseViewModel
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText

class CardsViewModel(val cardProvider: CardsProvider) : BaseViewModel() {

    val cardsLiveData = MutableLiveData<List<CardItem>>()

    val cardList = createRequest<List<Card>>()

    val cardReissueText = createRequest<CardReissueText>()
    val pin = createRequest<String>()
    val activateResult = createRequest<Unit>()
    val cardDetails = createRequest<CardDetails>()
    val deactivateResult = createRequest<Unit>()
    val issueResult = createRequest<Unit>()

    val activateEvent: SingleLiveEvent<CardItem> = SingleLiveEvent()
    val deactivateEvent: SingleLiveEvent<CardItem> = SingleLiveEvent()
    val issueCardEvent: SingleLiveEvent<CardItem> = SingleLiveEvent()
    val reportLostStolenEvent: SingleLiveEvent<CardItem> = SingleLiveEvent()
    val errorEvent: SingleLiveEvent<CardItem> = SingleLiveEvent()

    fun loadCards() {
        // The block ignores its scope argument, and it sends the device id from DeviceUtils, not
        // the user's pan.
        cardList.execute(viewModelScope) { user, _ -> cardProvider.cards(DeviceUtils.deviceId(), user.tpaId, user.employerId, user.employeeId) }
    }
}
