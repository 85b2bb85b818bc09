package analytics

import java.util.Date

/**
 * A provider or pharmacy of the search results that the user calls: its name, id, specialty,
 * address, kind ("provider" or "pharmacy") and phone.
 */
class ProviderEventData(
    @JvmField val name: String?,
    @JvmField val providerId: String?,
    @JvmField val specialty: String?,
    @JvmField val address: String?,
    @JvmField val kind: String,
    @JvmField val phone: String?
) : AnalyticsPayload()

/**
 * A find care search seen from its results: the kind of care, the procedure or specialist picked,
 * the member's birth date and gender, the zip code (texts) and the distance (colorsValue).
 */
class SearchEventData(
    @JvmField val type: String?,
    @JvmField val procedure: String? = null,
    @JvmField val specialist: String? = null,
    @JvmField val employeeBirthDate: Date?,
    @JvmField val employeeGender: String?,
    @JvmField val texts: String?,
    @JvmField val colorsValue: String?
) : AnalyticsPayload()

/** Tracks a call to a provider of the results. */
fun AnalyticsTracker2.trackProvider(event: ControlEvent, data: ProviderEventData) = trackEvent(event, data)
