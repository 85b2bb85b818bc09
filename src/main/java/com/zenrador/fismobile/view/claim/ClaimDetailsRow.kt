package com.zenrador.fismobile.view.claim

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.flex.fismobile.R

/**
 * One label and value line of a claim's or activity item's details: the label on the left, the
 * value on the right.
 */
class ClaimDetailsRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val labelView = TextView(context)
    val valueView = TextView(context).apply { gravity = Gravity.END }

    init {
        orientation = HORIZONTAL
        val padding = resources.getDimensionPixelSize(R.dimen.margin)
        setPadding(0, padding / 2, 0, padding / 2)
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(valueView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setLabel(label: CharSequence?) {
        labelView.text = label
    }

    fun setValue(value: CharSequence?) {
        valueView.text = value
    }
}
