/*
 * The contribution summary of the make contribution screen: firstText shows the contributions of
 * the year so far, secondText the IRS limit for the chosen coverage (family or single). account is
 * the account the summary is for.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear
import java.util.Locale

class ContributionSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    val firstText: TextView = TextView(context)

    @JvmField
    val secondText: TextView = TextView(context)

    var account: Account? = null

    init {
        orientation = HORIZONTAL
        addView(firstText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(secondText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun bind(contribution: ContributionByYear, family: Boolean, animate: Boolean) {
        firstText.text = String.format(Locale.US, "$%,.2f", contribution.totalContributionsYTD)
        val limit = if (family) contribution.familyIRSLimit else contribution.singleIRSLimit
        secondText.text = String.format(Locale.US, "$%,.2f", limit)
    }

    fun bindContribution(contribution: ContributionByYear, family: Boolean, animate: Boolean) {
        bind(contribution, family, animate)
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
