/*
 * Kinds of opportunity that Opportunity carries; an opportunity with a null type is dropped from
 * the list.
 */
package com.zenrador.fismobile.repository.model.opportunity

enum class OpportunityType {
    HIGH_YIELD_OPPORTUNITY,
    ADD_MOBILE_PHONE,
    ADD_DIRECT_DEPOSIT,
    INVESTMENTS,
    UNKNOWN
}
