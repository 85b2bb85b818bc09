package analytics

/**
 * Sends event with payload (none by default) through the tracker's generic path.
 */
fun AnalyticsTracker2.logEvent(event: ControlEvent, payload: AnalyticsPayload = AnalyticsPayload()) =
    trackGeneric(event, payload)
