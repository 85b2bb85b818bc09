package analytics

/**
 * The screens the user went through, oldest first, as analytics sees them: navigation
 * destinations that have a Screen (added by the destination listener) and screens outside
 * navigation that an event named. The tracker reads the last two as the current and the previous
 * screen.
 */
class ScreenHistory {
    @JvmField
    val screens: MutableList<Screen> = ArrayList()

    override fun toString(): String = "ScreenHistory(${screens.joinToString { it.screenName }})"
}
