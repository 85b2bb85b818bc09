/*
 * Wraps two card services behind suspend calls. Every read (reissue text, card list, details, PIN)
 * goes to ApiCardService, while adding a card and changing its status go to ApiCardServiceGateway.
 * Replies are mapped into repository card models, and some null replies are replaced by defaults.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiCardService
import com.zenrador.fismobile.api.sma_service.ApiCardServiceGateway
import com.zenrador.fismobile.repository.model.cards.Card
import com.zenrador.fismobile.repository.model.cards.CardDetails
import com.zenrador.fismobile.repository.model.cards.CardReissueText
import com.zenrador.fismobile.repository.model.cards.CardStatus
import com.zenrador.fismobile.repository.model.cards.toCard
import com.zenrador.fismobile.repository.model.cards.toCardText
import com.zenrador.fismobile.repository.model.cards.toDetails

class CardsProvider(private val api: ApiCardService, private val apiGateway: ApiCardServiceGateway) {
    /**
     * A null reply becomes a default CardReissueText built with false, so callers never receive
     * null here.
     */
    suspend fun cardReissueText(accountId: String, cardId: String): CardReissueText =
        api.cardReissueText(accountId, cardId)?.toCardText() ?: CardReissueText(false, "")

    /**
     * A null list from the service yields an empty list before each entry is mapped with toCard.
     */
    suspend fun cards(
        accountId: String,
        customerNumber: String,
        status: String,
        type: String
    ): List<Card> =
        (api.cards(accountId, customerNumber, status, type) ?: listOf()).map {
            it.toCard()
        }

    /**
     * deviceType is used twice, once in the request and again by toDetails, and unlike the other
     * reads there is no null fallback.
     */
    suspend fun details(
        token: String,
        accountId: String,
        cardId: String,
        type: String,
        deviceType: String
    ): CardDetails =
        api.details(token, accountId, cardId, type, deviceType)
            .toDetails(deviceType = deviceType)

    suspend fun addCard(token: String, accountId: String, customerId: String, key: String, value: String?) {
        apiGateway.new(token, accountId, customerId, key, value)
    }

    /**
     * Trims surrounding whitespace, then removes every double quote, so a reply of "1234" followed
     * by a newline becomes 1234, and a null reply stays null.
     */
    suspend fun pin(token: String, accountId: String, cardId: String, type: String, deviceType: String): String? =
        api.pin(token, accountId, cardId, type, deviceType)?.trim()?.replace("\"", "")

    suspend fun updateStatus(
        token: String,
        accountId: String,
        cardId: String,
        type: String,
        deviceType: String?,
        cardStatus: CardStatus
    ) {
        // Only the status's value is sent, and this is the one call here that accepts a null
        // deviceType.
        apiGateway.putStatus(token, accountId, cardId, type, deviceType, cardStatus.value)
    }
}
