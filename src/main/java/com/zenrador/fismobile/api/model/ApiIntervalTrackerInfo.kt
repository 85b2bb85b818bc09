package com.zenrador.fismobile.api.model

/**
 * One interval (month or quarter) of an account's spending and deposit tracking. [intervalType]
 * is 1 for a month, 2 for none shown, 3 for a quarter (period text "Q3 Jul-Sep").
 */
data class ApiIntervalTrackerInfo(
    val intervalType: Int?,
    val intervalPeriod: String?,
    val spendingLimit: Double,
    val depositLimit: Double?,
    val intervalDeposits: Double?,
    val intervalDisbursed: Double?,
    val intervalRemaining: Double,
    val intervalBalance: Double
)
