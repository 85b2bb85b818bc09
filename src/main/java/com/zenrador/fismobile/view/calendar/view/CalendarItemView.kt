/*
 * One cell of the calendar grids. It holds calendar_item_view (a TextView with id value); value is
 * the number the cell stands for, and setItemSelected marks the chosen cell.
 */
package com.zenrador.fismobile.view.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.flex.fismobile.R

class CalendarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var value: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.calendar_item_view, this, true)
    }

    fun setItemSelected(selected: Boolean) {
        isSelected = selected
    }
}
