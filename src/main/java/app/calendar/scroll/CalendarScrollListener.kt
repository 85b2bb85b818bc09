/*
 * Listens to scrolling of the calendar's list and, on each scroll callback, rewrites the
 * calendar's selected date from the adapter's date at the position that llm.K0() reports, in a way
 * chosen by the calendar mode.
 */
package app.calendar.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.adapter.BaseDateAdapter
import com.zenrador.fismobile.view.calendar.CalendarView
import ik.g_2

internal class CalendarScrollListener(private val calendarView: CalendarView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // keeps the selected date in step with the first visible page
        with(calendarView) {
            // Both this cast and the adapter cast throw if the calendar has a different or missing
            // layout manager or adapter.
            val llm = layoutManager as LinearLayoutManager
            val visiblePosition = llm.K0()
            // A negative position leaves the selected date unchanged.
            if (visiblePosition >= 0) {
                val vcda = adapter as BaseDateAdapter
                val calendarDate: g_2 = vcda.dateAt(visiblePosition)
                // Only MONTH and DAY write the date; any other mode returns.
                when (calendarMode) {
                    CalendarMode.MONTH -> {
                        selectedDate.date = selectedDate.date.f0(calendarDate.h)
                    }
                    CalendarMode.DAY -> {
                        // DAY applies i, converted to Int, through e0 and then h through f0, while
                        // MONTH applies only h.
                        selectedDate.date = selectedDate.date.e0(calendarDate.i.toInt()).f0(calendarDate.h)
                    }
                    else -> return
                }
            }
        }
    }
}
