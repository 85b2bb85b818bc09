package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.common.DateFormats
import app.format.formatCurrency
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.contribution.Contribution

/**
 * The pending contributions of an HSA on the account contributions page, newest first as given:
 * one row per contribution with its date and amount (the participant's and the employer's parts
 * together).
 */
class ContributionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setContributions(contributions: List<Contribution>) {
        removeAllViews()
        if (contributions.isEmpty()) return
        addTitle(context, context.getString(R.string.contributions_pending_title))
        for (contribution in contributions) {
            addValueRow(
                DateFormats.displayFormatter.format(contribution.contributionDate),
                (contribution.employeeAmount + contribution.employerAmount).formatCurrency()
            )
        }
    }
}
