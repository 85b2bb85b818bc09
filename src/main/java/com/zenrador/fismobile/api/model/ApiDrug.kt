package com.zenrador.fismobile.api.model

/**
 * A drug as the drug service returns it; type and category read "Brand" or "Generic".
 */
data class ApiDrug(
    val id: String?,
    val ndc: String?,
    val equivalentNdc: String?,
    val drugName: String?,
    val productName: String?,
    val brandName: String?,
    val genericName: String?,
    val strength: String?,
    val packageSize: Double?,
    val type: String?,
    val category: String?
)
