package com.zenrador.fismobile.repository.model.opportunity

/**
 * Participant summary. response holds the participant data (a DrugParticipant when present).
 */
data class OpportunitySummaryResponse(
    val xParticipantId: String?,
    val response: Any?
)
