package com.zenrador.fismobile.repository.model.claim

/**
 * The claim entry template of an account; no caller reads a member yet.
 */
class ClaimTemplate
