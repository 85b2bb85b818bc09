/*
 * Transaction kinds; CARD is the only constant declared.
 */
package com.zenrador.fismobile.repository.model.transaction

enum class TransactionType {
    CARD
}
