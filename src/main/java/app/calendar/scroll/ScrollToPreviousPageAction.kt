/*
 * A callable object that reads the layout manager's K0() position from the calendar and passes the
 * preceding position to the calendar's e0.
 */
package app.calendar.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

internal class ScrollToPreviousPageAction(private val calendarView: CalendarView) : () -> Unit {

    override fun invoke() {
        with(calendarView) {
            // The cast throws if the calendar's layout manager is missing or is not a
            // LinearLayoutManager.
            val llm = layoutManager as LinearLayoutManager
            val current = llm.K0()
            // Steps back one page; position 0 and below never move.
            if (current > 0) {
                e0(current - 1)
            }
        }
    }
}
