package util

/**
 * Flags the screens read while the app runs. [showAppSettingsIndicator]: the profile's app
 * settings row shows its indicator (an app update waits); nothing sets it yet, so it stays off.
 */
object AppFlags {
    @JvmField
    var showAppSettingsIndicator: Boolean = false
}
