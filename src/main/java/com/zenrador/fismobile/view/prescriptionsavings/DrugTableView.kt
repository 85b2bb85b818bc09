package com.zenrador.fismobile.view.prescriptionsavings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionDrug

/**
 * A drug table of the prescription savings screen (the current or the new drug): it shows the
 * drug's price and how many fills a year it counts (setDrug).
 */
class DrugTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val priceView = TextView(context)
    private val drugsPerYearView = TextView(context)

    init {
        orientation = VERTICAL
        addView(priceView)
        addView(drugsPerYearView)
    }

    fun setDrug(drug: PrescriptionDrug?) {
        priceView.text = drug?.price?.toString()
        drugsPerYearView.text = drug?.drugsPerYear?.toString()
    }
}
