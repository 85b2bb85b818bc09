package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * One message of the message center; readDate is null while the message is unread.
 */
data class ApiCommunication(
    val communicationRequestKey: Long,
    val communicationVersion: Int?,
    val communicationRuleChannel: Int?,
    val subject: String?,
    val date: Date?,
    val readDate: Date?
)
