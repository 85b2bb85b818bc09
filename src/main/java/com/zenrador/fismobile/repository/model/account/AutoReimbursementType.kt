/*
 * Who an automatic reimbursement is paid to: the participant or the provider.
 */
package com.zenrador.fismobile.repository.model.account

enum class AutoReimbursementType {
    MYSELF,
    PROVIDER
}
