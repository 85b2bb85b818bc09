/*
 * Wraps the list of insurance carriers that an insurance response returns.
 */
package com.zenrador.fismobile.repository.model.insurance

import com.zenrador.fismobile.repository.model.quanotix.InsuranceCarrier

data class InsuranceResponse(
    val data: List<InsuranceCarrier>
)
