/*
 * The bottom menu of the signed-in shell: a BottomNavigationView whose items (R.menu.bottom_menu)
 * the shell shows or hides from the user's profile. updateItems lays the item row out again after
 * such changes. A selected tab navigates to its graph, tracked for the four main tabs, as
 * ClickDispatcher case 25 does.
 */
package com.zenrador.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    init {
        inflateMenu(R.menu.bottom_menu)
        setOnItemSelectedListener { menuItem ->
            // Offline, neither tracking nor navigation happens.
            if (ensureNetwork(context)) {
                when (menuItem.itemId) {
                    R.id.accounts_graph -> AnalyticsEvents.TAB_ACCOUNTS
                    R.id.account_activity_graph -> AnalyticsEvents.TAB_ACCOUNT_ACTIVITY
                    R.id.find_care_graph -> AnalyticsEvents.TAB_FIND_CARE
                    R.id.funding_calculator_graph -> AnalyticsEvents.TAB_FUNDING_CALCULATOR
                    else -> null
                }?.let { AnalyticsTracker2.track(requireBaseActivity().tracker, it) }
                requireBaseActivity().navigateTo(menuItem.itemId)
            }
            true
        }
    }

    fun updateItems() {
        requestLayout()
        invalidate()
    }
}
