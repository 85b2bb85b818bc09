/*
 * UNKNOWN, plus the card used alone or combined with generic drugs, pharmacies, or both.
 */
package com.zenrador.fismobile.repository.model.opportunity

enum class PrescriptionSavingOption {
    UNKNOWN,
    CARD,
    CARD_AND_PHARMACIES,
    CARD_AND_GENERIC,
    CARD_AND_GENERIC_AND_PHARMACIES
}
