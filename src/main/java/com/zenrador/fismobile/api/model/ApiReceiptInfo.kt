package com.zenrador.fismobile.api.model

import java.util.Date

/**
 * A receipt attached to an [ApiEmployeeActivity].
 */
data class ApiReceiptInfo(
    val UploadDate: Date?,
    val FileKey: Long?
)
