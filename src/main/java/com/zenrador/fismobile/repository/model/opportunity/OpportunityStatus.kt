package com.zenrador.fismobile.repository.model.opportunity

/**
 * Status filter for the opportunity list; status is the value sent with the request.
 */
enum class OpportunityStatus(val status: String) {
    ACTIVE("Active"),

    /** An opportunity the member has done (guessed value). */
    COMPLETED("Completed")
}
