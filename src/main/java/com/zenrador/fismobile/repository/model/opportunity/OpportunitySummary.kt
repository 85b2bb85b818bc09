/*
 * Holds a count of opportunities paired with a score, both integers.
 */
package com.zenrador.fismobile.repository.model.opportunity

data class OpportunitySummary(
    val count: Int,
    val score: Int
)
