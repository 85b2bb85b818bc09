package com.zenrador.fismobile.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.DatePicker
import android.widget.FrameLayout
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * A calendar to pick one day from. The days outside the active range can't be picked; picking a
 * day tells the onDateSelection callback.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val picker = DatePicker(context)

    private var onDateSelection: ((LocalDate) -> Unit)? = null

    init {
        addView(picker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        picker.setOnDateChangedListener { _, year, month, dayOfMonth ->
            onDateSelection?.invoke(LocalDate.of(year, month + 1, dayOfMonth))
        }
    }

    /** Shows date as the picked day, without telling the callback. */
    fun setSelectedDate(date: LocalDate) {
        val listener = onDateSelection
        onDateSelection = null
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        onDateSelection = listener
    }

    /** Only the days from range.start to range.endInclusive can be picked. */
    fun setActiveDateRange(range: ClosedRange<LocalDate>) {
        picker.minDate = toMillis(range.start)
        picker.maxDate = toMillis(range.endInclusive)
    }

    fun setOnDateSelection(listener: (LocalDate) -> Unit) {
        onDateSelection = listener
    }

    private fun toMillis(date: LocalDate): Long =
        date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
