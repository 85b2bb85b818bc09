package com.zenrador.fismobile.api.util

import android.util.Log

/**
 * Where analytics events go. No telemetry service is joined to the app: events are written to the
 * log.
 */
object AppInsightsHelper {
    private const val TAG = "AppInsights"

    fun trackEvent(name: String, properties: Map<String, *>?) {
        Log.d(TAG, "$name $properties")
    }
}
