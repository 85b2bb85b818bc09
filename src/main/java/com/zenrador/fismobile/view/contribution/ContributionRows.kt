/*
 * Helpers that build the contribution views' rows in code. Each call appends to the end of the
 * receiving layout, so the order of calls is the order of the rows.
 */
package com.zenrador.fismobile.view.contribution

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A label with its value on the right, the row the contribution views are made of. */
internal fun LinearLayout.addValueRow(label: CharSequence, value: CharSequence) {
    val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    // With zero width and weight 1, the label takes all the width the value leaves, which pushes
    // the value to the right edge.
    row.addView(TextView(context).apply { text = label }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    row.addView(TextView(context).apply {
        text = value
        gravity = Gravity.END
    }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    // The row fills the parent's width, so the label's weight has room to spread.
    addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
}

/**
 * The text is built from the passed context, not from the receiver's own.
 */
internal fun LinearLayout.addTitle(context: Context, title: CharSequence) {
    addView(TextView(context).apply { text = title }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
}
