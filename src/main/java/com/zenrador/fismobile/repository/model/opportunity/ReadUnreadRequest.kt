/*
 * Body of a read or unread change; status carries an OpportunityStatusExt code.
 */
package com.zenrador.fismobile.repository.model.opportunity

data class ReadUnreadRequest(
    val hasRead: Boolean,
    val status: String
)
