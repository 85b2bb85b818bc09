/*
 * Status reply from an MFA call, in which every field may be null.
 */
package com.zenrador.fismobile.repository.model.mfa

data class StatusResponseData(
    val errCode: String?,
    val errDesc: String?,
    val status: String?
)
