package com.zenrador.fismobile.fragment.care

import androidx.annotation.StringRes
import com.flex.fismobile.R

/**
 * The kinds of care the find care search looks for; id is the name shown for it. Urgent care
 * lists facilities by distance; the others list providers with a cost estimate, a procedure or a
 * specialist being picked by name first.
 */
enum class QuanoTixOption(@StringRes val id: Int) {
    URGENT_CARE_FACILITY(R.string.find_care_type_urgent_care),
    PRIMARY_CARE_PROVIDER(R.string.find_care_type_primary_care),
    PROCEDURE(R.string.find_care_type_procedure),
    SPECIALIST(R.string.find_care_type_specialist)
}
