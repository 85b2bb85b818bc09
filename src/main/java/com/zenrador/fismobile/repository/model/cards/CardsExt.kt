package com.zenrador.fismobile.repository.model.cards

import com.zenrador.fismobile.api.model.ApiCard
import com.zenrador.fismobile.api.model.ApiCardDetails
import com.zenrador.fismobile.api.model.ApiCardReissueText

/**
 * Card model extensions to convert Api models to Repository models.
 */
fun ApiCard.toCard(): Card = Card(name, CardStatus.fromValue(status), proxyNumber.orEmpty(), dependentId)

fun ApiCardReissueText.toCardText(): CardReissueText = CardReissueText(showText, text)

/**
 * deviceType is the value CardsProvider.details passes on (the card's proxy number): the details
 * are marked with the card they belong to.
 */
fun ApiCardDetails.toDetails(deviceType: String): CardDetails = CardDetails(dependentId, canReissue, deviceType)
