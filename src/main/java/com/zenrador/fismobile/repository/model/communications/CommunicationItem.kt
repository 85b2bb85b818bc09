package com.zenrador.fismobile.repository.model.communications

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One message of the message center. It is passed to the message screen in navigation arguments,
 * hence Parcelable. readDate is null while the message is unread.
 */
@Parcelize
data class CommunicationItem(
    val communicationRequestKey: Long,
    val communicationVersion: Int?,
    val communicationRuleChannel: Int?,
    val subject: String?,
    val date: Date?,
    val readDate: Date?
) : Parcelable
