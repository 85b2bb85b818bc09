package com.zenrador.fismobile.repository.model.opportunity

/**
 * Status sent with a read/unread change; code is the value sent with the request.
 */
enum class OpportunityStatusExt(val code: String) {
    Active("Active")
}
