/*
 * Maps the API message models to repository models by copying each field by name, unchanged, so
 * null values pass through as they are.
 */
package com.zenrador.fismobile.repository.model.communications

import com.zenrador.fismobile.api.model.ApiCommunication
import com.zenrador.fismobile.api.model.ApiCommunicationDetails

/**
 * Communication model extensions to convert Api models to Repository models.
 */
fun ApiCommunication.toCommunicationItem(): CommunicationItem = CommunicationItem(
    communicationRequestKey = communicationRequestKey,
    communicationVersion = communicationVersion,
    communicationRuleChannel = communicationRuleChannel,
    subject = subject,
    date = date,
    readDate = readDate
)

/**
 * Keeps only the body of the API details object.
 */
fun ApiCommunicationDetails.toCommunicationItemDetails(): CommunicationItemDetails = CommunicationItemDetails(body)
