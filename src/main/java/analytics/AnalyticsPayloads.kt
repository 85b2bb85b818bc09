package analytics

import java.util.Date

/**
 * Opportunity figures: how many opportunities the user has and their score. The tracker sends
 * them as "Number of opportunities" and "Score".
 */
class ProviderSelectEvent(
    @JvmField val opportunityCount: Any?,
    @JvmField val score: Any?,
    feature: String? = null,
    screen: Screen? = null
) : AnalyticsPayload(feature, screen) {

    /**
     * The form the Java callers use: bit 4 of mask leaves the value unset, bit 8 the screen.
     */
    constructor(opportunityCount: Any?, score: Any?, feature: String?, mask: Int) :
            this(opportunityCount, score, if (mask and 4 != 0) null else feature, null)
}

/**
 * A search for care: the kind of care, procedure and specialty, and the patient's birth date,
 * gender, zip code and search radius. The tracker sends the patient's age, not the birth date.
 */
class PatientCareEvent(
    @JvmField val typeOfCare: String?,
    @JvmField val procedureType: String?,
    @JvmField val specialty: String?,
    @JvmField val birthDate: Date,
    @JvmField val gender: String?,
    @JvmField val zipCode: String?,
    @JvmField val radius: String?
) : AnalyticsPayload()

/**
 * An opened message, sent as "Message ID".
 */
class MessageEvent(@JvmField val messageId: Any?) : AnalyticsPayload()

/**
 * A provider the user picked: its ratings, where it is and the kind of care.
 */
class ProviderEvent(
    @JvmField val serviceRating: Double?,
    @JvmField val costRating: Double?,
    @JvmField val latitude: Double?,
    @JvmField val longitude: Double?,
    @JvmField val typeOfCare: String?
) : AnalyticsPayload()
