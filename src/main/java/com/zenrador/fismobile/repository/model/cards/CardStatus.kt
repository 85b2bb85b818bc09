package com.zenrador.fismobile.repository.model.cards

/**
 * Status of a card; value is the code the card service reads and writes. Only the statuses the app
 * names are listed, in the order CardListAdapter gives them (new, active, lost or stolen,
 * permanently inactive); CardStatusComparator lists cards by value, lowest first.
 */
enum class CardStatus(val value: Int) {
    NEW(1),
    ACTIVE(2),
    LOST_STOLEN(5),
    PERM_INACTIVE(6);

    companion object {
        /** The status with this code; a code the app does not know fails. */
        fun fromValue(value: Int?): CardStatus = values().first { it.value == value }
    }
}
