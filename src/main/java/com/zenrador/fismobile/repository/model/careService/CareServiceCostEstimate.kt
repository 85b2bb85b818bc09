package com.zenrador.fismobile.repository.model.careService

/**
 * The cost estimate of a care service search. No caller reads a member of it yet.
 */
class CareServiceCostEstimate
