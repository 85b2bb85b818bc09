package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.format.formatCurrency
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account

/**
 * What goes into an HSA with each paycheck: the participant's and the employer's amounts per pay
 * period. A null account empties the view.
 */
class ContributionPerPayCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setAccount(account: Account?) {
        removeAllViews()
        account ?: return
        addValueRow(context.getString(R.string.contributions_employee_per_pay_check), account.employeePerPayPeriodAmt.formatCurrency())
        addValueRow(context.getString(R.string.contributions_employer_per_pay_check), account.employerPerPayPeriodAmt.formatCurrency())
    }
}
