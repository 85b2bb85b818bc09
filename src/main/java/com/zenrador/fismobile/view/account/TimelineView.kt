package com.zenrador.fismobile.view.account

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The plan-year timeline of the account details page (plan start and end, last day to spend and to
 * submit claims), drawn by the page.
 */
class TimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
