package com.zenrador.fismobile.repository.model.repayment

/**
 * One past repayment; no caller reads a member yet.
 */
class RepaymentHistory
