package com.zenrador.fismobile.repository.model.eligibility

/**
 * The outcome of a product eligibility check by bar code: the product the code names and its
 * status ("Approved" is eligible, "Unapproved" is not), or the code with the status "Not Found"
 * when no product has it (name null).
 */
data class CheckEligibilityResult(
    val productId: String?,
    val name: String?,
    val status: String?
)
