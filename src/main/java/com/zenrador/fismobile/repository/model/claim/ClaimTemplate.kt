package com.zenrador.fismobile.repository.model.claim

import com.zenrador.fismobile.api.model.ApiClaimTemplate

/**
 * The claim entry template of an account: the fields the claim form shows.
 */
class ClaimTemplate(val displayableFields: List<ClaimTemplateField>?)

/**
 * One field of a claim template; [displaySpecifications] above 0 means the field is shown.
 */
data class ClaimTemplateField(
    val originalFieldName: String?,
    val displaySpecifications: Int?
)

fun ApiClaimTemplate.toClaimTemplate(): ClaimTemplate = ClaimTemplate(displayableFields)
