package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.format.formatCurrency
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear

/**
 * One year's contribution summary of an HSA on the account contributions page: the participant's
 * and the employer's contributions, the total, the IRS limit that applies (single or family
 * coverage) and the catch-up contribution. A null summary empties the view.
 */
class ContributionByYearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setContributionByYear(summary: ContributionByYear?) {
        removeAllViews()
        summary ?: return
        addTitle(context, context.getString(R.string.contributions_year_title, summary.year))
        addValueRow(context.getString(R.string.contributions_year_yours), summary.yourContributions.formatCurrency())
        addValueRow(context.getString(R.string.contributions_year_employer), summary.employerContributions.formatCurrency())
        addValueRow(context.getString(R.string.contributions_year_total), summary.totalContributionsYTD.formatCurrency())
        addValueRow(
            context.getString(R.string.contributions_year_irs_limit),
            (if (summary.isSingle) summary.singleIRSLimit else summary.familyIRSLimit).formatCurrency()
        )
        if (summary.currYrCatchUpContribution > 0.0) {
            addValueRow(context.getString(R.string.contributions_year_catch_up), summary.currYrCatchUpContribution.formatCurrency())
        }
    }
}
