/*
 * Builds a collapsible block for one dependent: a clickable title above a vertical details panel
 * that holds the full name, the status and five labelled amount rows. The panel starts hidden. A
 * tap on the title flips the expanded flag through setExpanded and then reports the new state to
 * the listener. A direct call to setExpanded changes the panel without any report. The text views
 * and rows are public, and the caller fills them in.
 */
package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.flex.fismobile.R

/**
 * One dependent of an HRA account on the account details page: a title row that expands or
 * collapses the details (full name, status, and the dependent's amounts).
 */
class DependentInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told the new state each time the title row expands or collapses the details. */
    fun interface OnExpandListener {
        fun onExpandChanged(expanded: Boolean)
    }

    /** A label with its value on the right. */
    class Row(context: Context, label: String) : LinearLayout(context) {
        private val valueText = TextView(context).apply { gravity = Gravity.END }

        init {
            orientation = HORIZONTAL
            // The label has zero width and weight 1, so it takes all the space the value text
            // leaves and pushes the value to the right edge.
            addView(TextView(context).apply { text = label }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(valueText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }

        fun setValue(value: CharSequence?) {
            valueText.text = value
        }
    }

    val titleText = TextView(context)
    val fullNameText = TextView(context)
    val statusText = TextView(context)
    val contributionRow = Row(context, context.getString(R.string.account_dependent_contribution))
    val reimbursedRow = Row(context, context.getString(R.string.account_dependent_reimbursed))
    val depositsRow = Row(context, context.getString(R.string.account_dependent_additional_deposits))
    val availableBalanceRow = Row(context, context.getString(R.string.account_dependent_available_balance))
    val totalContributionRow = Row(context, context.getString(R.string.account_dependent_total_contribution))

    private val details = LinearLayout(context).apply {
        orientation = VERTICAL
        // The order of this list is the order the details show in, from top to bottom.
        for (view in listOf(fullNameText, statusText, contributionRow, reimbursedRow, depositsRow, availableBalanceRow, totalContributionRow)) {
            addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private var expanded = false
    private var onExpandListener: OnExpandListener? = null

    init {
        orientation = VERTICAL
        addView(titleText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(details, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // setExpanded runs first, so the listener gets the state already applied: a collapsed
        // block that is tapped reports true.
        titleText.setOnClickListener {
            setExpanded(!expanded)
            onExpandListener?.onExpandChanged(expanded)
        }
        // Puts the flag and the panel's visibility in step from the start: the flag is false and
        // the details are hidden.
        setExpanded(false)
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        details.visibility = if (expanded) VISIBLE else GONE
    }

    fun setOnExpandListener(listener: OnExpandListener?) {
        onExpandListener = listener
    }
}
