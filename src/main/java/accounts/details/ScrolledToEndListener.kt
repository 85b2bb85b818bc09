/*
 * Scroll listener of the account pages: the first time the content is scrolled to its bottom, a
 * SCROLLED_TO_END analytics event is logged for the page's screen; later scrolls log nothing.
 */
package accounts.details

import analytics.AnalyticsEvents
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.extensions.requireBaseActivity

class ScrolledToEndListener(private val fragment: Fragment) : NestedScrollView.OnScrollChangeListener {

    var scrolledToEnd = false
        private set

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = view.getChildAt(0) ?: return
        // The bottom is reached when the scroll offset covers what does not fit in the view.
        if (scrollY >= content.height - view.height && !scrolledToEnd) {
            scrolledToEnd = true
            fragment.requireBaseActivity().analytics().logEvent(AnalyticsEvents.SCROLLED_TO_END)
        }
    }
}
