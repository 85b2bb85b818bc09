package com.zenrador.fismobile.repository.model.opportunity

/**
 * One opportunity shown in the notification center. A null type is dropped from the list.
 */
data class Opportunity(
    val id: String,
    val type: OpportunityType?,
    val hasRead: Boolean?,
    val maxOutAccountInfo: MaxOutAccountInfo?
)
