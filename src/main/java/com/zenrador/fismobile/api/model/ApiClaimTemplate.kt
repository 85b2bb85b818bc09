package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.claim.ClaimTemplateField

/**
 * The claim entry template as the claims service sends it.
 */
data class ApiClaimTemplate(
    val displayableFields: List<ClaimTemplateField>?
)
