package analytics

/**
 * What goes with an analytics event besides its name: the control value (a tapped tab's label, a
 * searched text, "allowed"/"denied", ...) and the screen it leads to. The tracker sends the value
 * as "Control value"; a screen here takes precedence over the event's own screen as the
 * destination. The subclasses add the fields of their kind of event.
 */
open class AnalyticsPayload(feature: Any? = null, screen: Screen? = null) {

    @JvmField
    val value: Any? = feature

    @JvmField
    val screen: Screen? = screen

    /**
     * The form the Java callers use: bit 1 of mask leaves the value unset, bit 2 the screen.
     */
    constructor(feature: Any?, screen: Screen?, mask: Int) :
            this(if (mask and 1 != 0) null else feature, if (mask and 2 != 0) null else screen)

    override fun toString(): String = "AnalyticsPayload(value=$value, screen=$screen)"
}
