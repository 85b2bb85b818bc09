/*
 * Names the displayable fields the app looks up by their API name. alternativeNames defaults to
 * null and no constant here sets it, so each one carries only its apiDfName.
 */
package com.zenrador.fismobile.repository.model.account

/**
 * Known displayable fields; [apiDfName] is the field's name in the API.
 */
enum class DisplayableFields(val apiDfName: String, val alternativeNames: List<String>? = null) {
    /**
     * Each apiDfName is spelled exactly as the constant's own name, casing included, as in
     * LastDayforSpending with its lowercase f.
     */
    Balance("Balance"),
    PaidYTD("PaidYTD"),
    AnnualElection("AnnualElection"),
    PlanStartDate("PlanStartDate"),
    PlanEndDate("PlanEndDate"),
    SubmitClaimsLastDate("SubmitClaimsLastDate"),
    LastDayforSpending("LastDayforSpending"),
    CarryoverPeriodCustomMessage("CarryoverPeriodCustomMessage"),
    RolloverInAmt("RolloverInAmt"),
    RolloverOutAmt("RolloverOutAmt"),
    LifetimeSpendingLimit("LifetimeSpendingLimit"),
    LifetimeLimitPerEvent("LifetimeLimitPerEvent"),
    LifetimeLimitOnNumberOfEvents("LifetimeLimitOnNumberOfEvents"),
    InterestPaidPlanToDate("InterestPaidPlanToDate"),
    GracePeriodCarryoverBalance("GracePeriodCarryoverBalance"),
    ExpiringAmount("ExpiringAmount"),
    BalanceDue("BalanceDue")
}
