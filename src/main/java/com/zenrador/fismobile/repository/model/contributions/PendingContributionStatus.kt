package com.zenrador.fismobile.repository.model.contributions

/**
 * Status of a submitted contribution; [v] is the code sent to the API.
 * The code of PENDING is not known from the callers; 0 is a placeholder.
 */
enum class PendingContributionStatus(val v: Int) {
    PENDING(0)
}
