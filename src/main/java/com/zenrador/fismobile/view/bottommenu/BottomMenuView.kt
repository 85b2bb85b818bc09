/*
 * The bottom menu of the signed-in shell: a BottomNavigationView whose items the shell shows or
 * hides from the user's profile. updateItems lays the item row out again after such changes.
 * Its tabs come from R.menu.bottom_menu; a tap on a tab (also on the one already selected) tracks
 * the tab and navigates to the item's id, as the shared click handler's case 25 does; offline,
 * neither happens.
 */
package com.zenrador.fismobile.view.bottommenu

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import analytics.AnalyticsEvents
import app.extensions.ensureNetwork
import app.extensions.requireBaseActivity
import com.flex.fismobile.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class BottomMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs) {

    init {
        if (menu.size() == 0) inflateMenu(R.menu.bottom_menu)
        setOnItemSelectedListener { item ->
            onTab(item)
            true
        }
        setOnItemReselectedListener { item -> onTab(item) }
    }

    private fun onTab(item: MenuItem) {
        if (!ensureNetwork(context)) return
        // Items outside these four graphs are still navigated to, but without a tracking event.
        when (item.itemId) {
            R.id.accounts_graph -> AnalyticsEvents.TAB_ACCOUNTS
            R.id.account_activity_graph -> AnalyticsEvents.TAB_ACCOUNT_ACTIVITY
            R.id.find_care_graph -> AnalyticsEvents.TAB_FIND_CARE
            R.id.funding_calculator_graph -> AnalyticsEvents.TAB_FUNDING_CALCULATOR
            else -> null
        }?.let { requireBaseActivity().tracker.logEvent(it) }
        requireBaseActivity().navigateTo(item.itemId)
    }

    fun updateItems() {
        requestLayout()
        invalidate()
    }
}
