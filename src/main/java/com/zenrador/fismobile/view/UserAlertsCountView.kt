/*
 * The alerts badge of the home toolbar and the header. setCount shows the number of unread
 * alerts; the badge is hidden while the count is 0.
 */
package com.zenrador.fismobile.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UserAlertsCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var count: Int = 0
        private set

    fun setCount(count: Int) {
        this.count = count
        text = count.toString()
        visibility = if (count > 0) VISIBLE else GONE
    }
}
