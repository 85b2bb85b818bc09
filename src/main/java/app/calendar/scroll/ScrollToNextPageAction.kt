/*
 * A callable object that reads the layout manager's K0() position and passes the next position to
 * the calendar's e0.
 */
package app.calendar.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.view.calendar.CalendarView

internal class ScrollToNextPageAction(private val calendarView: CalendarView) : () -> Unit {

    override fun invoke() {
        with(calendarView) {
            val llm = layoutManager as LinearLayoutManager
            val current = llm.K0()
            // With 5 items, position 3 yields e0(4), and position 4 does nothing; a null adapter
            // counts as zero items, so nothing moves.
            if (current < (adapter?.itemCount ?: 0) - 1) {
                e0(current + 1)
            }
        }
    }
}
