package com.zenrador.fismobile.api.model

/**
 * One contribution to an account; contributionDate is an ISO date (yyyy-MM-dd).
 */
data class ApiContribution(
    val flexKey: Long,
    val contributionDate: String,
    val employerAmount: Double,
    val employeeAmount: Double
)
