package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy

/**
 * A pharmacy table of the prescription savings screen (the current or the new pharmacy): it shows
 * the pharmacy's phone number (setPharmacy).
 */
class PharmacyTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val phoneView = TextView(context)

    init {
        orientation = VERTICAL
        addView(phoneView)
    }

    fun setPharmacy(pharmacy: PrescriptionPharmacy?) {
        phoneView.text = pharmacy?.phone
    }
}
