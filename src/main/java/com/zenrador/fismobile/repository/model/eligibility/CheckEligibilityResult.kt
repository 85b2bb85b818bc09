package com.zenrador.fismobile.repository.model.eligibility

/**
 * The outcome of a product eligibility check. No caller reads a member of it yet.
 */
class CheckEligibilityResult
